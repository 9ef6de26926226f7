// What a ColdFusion page does with RalriTia: build charts through the CF*
// wrappers, write them as PNG files and show them in an HTML page.
out = createObject("java", "java.lang.System").getProperty("ralritia.out");

// An angular meter with three zones and a pointer
m = createObject("java", "RalriTia.CFAngularMeter").init(300, 180);
m.setMeter(150, 160, 120, -90, 90);
m.setScale(0, 100, 10);
m.addRing(0, 125, inputBaseN("eeeeee", 16), 0);
m.addZone(0, 60, inputBaseN("99ff99", 16));
m.addZone(60, 80, inputBaseN("ffff00", 16));
m.addZone(80, 100, inputBaseN("ff3333", 16));
m.addPointer(72, inputBaseN("0000cc", 16));
m.setCap(10, inputBaseN("333333", 16));
m.makeChart(out & "/meter.png");

// A 3D pie with an exploded sector
p = createObject("java", "RalriTia.CFPieChart").init(360, 260);
p.setPieSize(180, 120, 90);
p.setData([25, 18, 15, 12, 30], ["Labor", "Production", "Facilities", "Taxes", "Misc"]);
p.set3D(15);
p.sector(0).setExplode();
p.makeChart(out & "/pie.png");

// The page
html = "<html><body><h1>RalriTia charts</h1>"
    & "<img src='meter.png'><img src='pie.png'></body></html>";
fileWrite(out & "/charts.html", html);
writeOutput("wrote " & out & chr(10));
