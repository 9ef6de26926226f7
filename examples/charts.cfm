// What a ColdFusion page does with RalriTia: build charts through the CF*
// wrappers, write them as PNG files and show them in an HTML page with an
// image map. Run by examples/run.sh, which passes the output folder.
out = createObject("java", "java.lang.System").getProperty("ralritia.out");
function rgb(hex) { return inputBaseN(hex, 16); }

// A stock chart from six months of simulated daily prices (the first 30
// points only warm up the averages)
sim = createObject("java", "RalriTia.CFFinanceSimulator").init(7,
    createDateTime(2024, 1, 1, 0, 0, 0), createDateTime(2024, 7, 1, 0, 0, 0), 86400);
stock = createObject("java", "RalriTia.CFFinanceChart").init(640);
stock.setData(sim.getTimeStamps(), sim.getHighData(), sim.getLowData(), sim.getOpenData(),
    sim.getCloseData(), sim.getVolData(), 30);
stock.addMainChart(240);
candles = stock.addCandleStick(rgb("00cc00"), rgb("cc0000"));
stock.addSimpleMovingAvg(20, rgb("663300"));
stock.addBollingerBand(20, 2, rgb("9999ff"), rgb("c06666ff"));
stock.addVolBars(60, rgb("99ff99"), rgb("ff9999"), rgb("808080"));
stock.addRSI(80, 14, rgb("800080"), 20, rgb("ff6666"), rgb("6666ff"));
stock.addMACD(80, 12, 26, 9, rgb("0000ff"), rgb("ff00ff"), rgb("008000"));
stock.makeChart(out & "/stock.png");
stockMap = candles.getHTMLImageMap("", "", "title='{xLabel}: open {open}, close {close}'");

// An angular meter with three zones and a pointer
meter = createObject("java", "RalriTia.CFAngularMeter").init(300, 180);
meter.setMeter(150, 160, 120, -90, 90);
meter.setScale(0, 100, 10);
meter.addRing(0, 125, rgb("eeeeee"), 0);
meter.addZone(0, 60, rgb("99ff99"));
meter.addZone(60, 80, rgb("ffff00"));
meter.addZone(80, 100, rgb("ff3333"));
meter.addPointer(72, rgb("0000cc"));
meter.setCap(10, rgb("333333"));
meter.makeChart(out & "/meter.png");

// A polar chart: a spline area and a line (the layers are reached through
// the chart's Java object, as there are no CF wrappers for polar layers; so
// their colors must fit a Java int: no transparency byte here)
polar = createObject("java", "RalriTia.CFPolarChart").init(360, 320);
polar.getJavaObj().addSplineAreaLayer([3, 4, 6, 5, 2, 4, 5, 3], rgb("aaaaff"), "Calm");
line = polar.getJavaObj().addLineLayer([5, 7, 3, 8, 6, 4, 9, 5], rgb("cc0000"), "Wind");
line.setDataSymbol(2, 9);
polar.getJavaObj().addLegend(5, 5);
polar.angularAxis().setLabels(["N", "NE", "E", "SE", "S", "SW", "W", "NW"]);
polar.makeChart(out & "/polar.png");

// A 3D pie with an exploded sector
pie = createObject("java", "RalriTia.CFPieChart").init(360, 260);
pie.setPieSize(180, 120, 90);
pie.setData([25, 18, 15, 12, 30], ["Labor", "Production", "Facilities", "Taxes", "Misc"]);
pie.set3D(15);
pie.sector(0).setExplode();
pie.makeChart(out & "/pie.png");

// The page
html = "<html><head><title>RalriTia charts</title></head><body><h1>RalriTia charts</h1>"
    & "<p><img src='stock.png' usemap='##stock' border='0'></p>"
    & "<map name='stock'>" & stockMap & "</map>"
    & "<p><img src='meter.png'> <img src='polar.png'> <img src='pie.png'></p></body></html>";
fileWrite(out & "/charts.html", html);
writeOutput("wrote stock.png, meter.png, polar.png, pie.png and charts.html to " & out & chr(10));
