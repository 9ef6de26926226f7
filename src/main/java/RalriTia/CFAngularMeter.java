/*
 * Wraps an AngularMeter so that callers can pass untyped Object arguments. Each public member puts
 * its arguments into an array and hands it to CFUtil.translate, together with the member name and
 * a type-code string. It then casts each entry to Number and passes int or double values to the
 * AngularMeter member of the same name. The init method stores the wrapped meter both here and in
 * CFBaseMeter, and it must run before any forwarding call.
 */
package RalriTia;

public class CFAngularMeter extends CFBaseMeter
{
	/**
	 * The meter that every forwarding method calls. It stays unset until init runs.
	 */
	AngularMeter self;


	CFAngularMeter(AngularMeter p)
	{
		init(p);
	}


	void init(AngularMeter p)
	{
		self = p;
		// Passing the same meter to CFBaseMeter makes the inherited methods and the methods here
		// act on one object.
		super.init(p);
	}


	/**
	 * Returns the wrapped AngularMeter itself, typed as Object.
	 */
	public Object getJavaObj()
	{
		return self;
	}


	/**
	 * Leaves self unset, so init has to be called before any other member is used.
	 */
	CFAngularMeter()
	{
	}

     // Create an angular meter.
     public CFAngularMeter(Object p0, Object p1)
     {

          Object p[] = { p0, p1 };
          // The type-code string has one letter per argument. Each "i" lines up with an intValue
          // cast below and each "d" with a doubleValue cast. For a constructor, the full class
          // name takes the place of a member name.
          CFUtil.translate( "RalriTia.AngularMeter", p, "ii" );
          init(new AngularMeter(((Number)p[0]).intValue(), ((Number)p[1]).intValue()));

     }


     // Create an angular meter.
     public CFAngularMeter(Object p0, Object p1, Object p2)
     {

          Object p[] = { p0, p1, p2 };
          CFUtil.translate( "RalriTia.AngularMeter", p, "iii" );
          // Same as the two-argument form with a third int. The number of arguments alone picks
          // which AngularMeter constructor runs.
          init(new AngularMeter(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), ((Number)p[2]).intValue()));

     }


     // Create an angular meter.
     public CFAngularMeter(Object p0, Object p1, Object p2, Object p3)
     {

          Object p[] = { p0, p1, p2, p3 };
          CFUtil.translate( "RalriTia.AngularMeter", p, "iiii" );
          // Four ints, forwarded in order to the four-argument AngularMeter constructor.
          init(new AngularMeter(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), ((Number)p[2]).intValue(), ((Number)p[3]).intValue()));

     }


     // Create an angular meter.
     public CFAngularMeter(Object p0, Object p1, Object p2, Object p3, Object p4)
     {

          Object p[] = { p0, p1, p2, p3, p4 };
          CFUtil.translate( "RalriTia.AngularMeter", p, "iiiii" );
          // Five ints, forwarded in order to the five-argument AngularMeter constructor.
          init(new AngularMeter(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), ((Number)p[2]).intValue(), ((Number)p[3]).intValue(), ((Number)p[4]).intValue()));

     }


	// Add a ring sector to the meter.
	public void addRingSector(Object p0, Object p1, Object p2, Object p3, Object p4)
	{
		Object[] p = {p0, p1, p2, p3, p4};
		// "iiddi" means p[0] and p[1] are read as ints, p[2] and p[3] as doubles, and p[4] as an
		// int. These match the casts on the next line.
		CFUtil.translate("addRingSector", p, "iiddi");
		self.addRingSector(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), ((Number)p[2]).doubleValue(), ((Number)p[3]).doubleValue(), ((Number)p[4]).intValue());
	}

	// Add a ring sector to the meter.
	public void addRingSector(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
	{
		Object[] p = {p0, p1, p2, p3, p4, p5};
		// Same as the five-argument form, with a sixth entry that is also read as an int.
		CFUtil.translate("addRingSector", p, "iiddii");
		self.addRingSector(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), ((Number)p[2]).doubleValue(), ((Number)p[3]).doubleValue(), ((Number)p[4]).intValue(), ((Number)p[5]).intValue());
	}

	// Set the cap at the centre of each pointer.
	public void setCap(Object p0, Object p1)
	{
		Object[] p = {p0, p1};
		// Both arguments are read as ints.
		CFUtil.translate("setCap", p, "ii");
		self.setCap(((Number)p[0]).intValue(), ((Number)p[1]).intValue());
	}

	// Set the cap at the centre of each pointer.
	public void setCap(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		CFUtil.translate("setCap", p, "iii");
		self.setCap(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), ((Number)p[2]).intValue());
	}

	// Add a ring to the meter.
	public void addRing(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		// Three ints, and the four-argument overload adds a fourth.
		CFUtil.translate("addRing", p, "iii");
		self.addRing(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), ((Number)p[2]).intValue());
	}

	// Add a ring to the meter.
	public void addRing(Object p0, Object p1, Object p2, Object p3)
	{
		Object[] p = {p0, p1, p2, p3};
		CFUtil.translate("addRing", p, "iiii");
		self.addRing(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), ((Number)p[2]).intValue(), ((Number)p[3]).intValue());
	}

	// Add a zone to the meter.
	public void addZone2(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		// Two doubles followed by an int, the same layout that addZone's three-argument form uses.
		CFUtil.translate("addZone2", p, "ddi");
		self.addZone2(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue());
	}

	// Add a zone to the meter.
	public void addZone2(Object p0, Object p1, Object p2, Object p3)
	{
		Object[] p = {p0, p1, p2, p3};
		CFUtil.translate("addZone2", p, "ddii");
		self.addZone2(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue(), ((Number)p[3]).intValue());
	}

	// Add a zone to the meter.
	public void addZone(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		CFUtil.translate("addZone", p, "ddi");
		self.addZone(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue());
	}

	// Add a zone to the meter.
	public void addZone(Object p0, Object p1, Object p2, Object p3)
	{
		Object[] p = {p0, p1, p2, p3};
		CFUtil.translate("addZone", p, "ddii");
		self.addZone(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue(), ((Number)p[3]).intValue());
	}

	// Add a zone to the meter.
	public void addZone(Object p0, Object p1, Object p2, Object p3, Object p4)
	{
		Object[] p = {p0, p1, p2, p3, p4};
		// "ddiii" keeps the two leading doubles and reads the remaining three entries as ints. The
		// six-argument overload extends this to four ints.
		CFUtil.translate("addZone", p, "ddiii");
		self.addZone(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue(), ((Number)p[3]).intValue(), ((Number)p[4]).intValue());
	}

	// Add a zone to the meter.
	public void addZone(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
	{
		Object[] p = {p0, p1, p2, p3, p4, p5};
		CFUtil.translate("addZone", p, "ddiiii");
		self.addZone(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue(), ((Number)p[3]).intValue(), ((Number)p[4]).intValue(), ((Number)p[5]).intValue());
	}

	// Configure the dimensions of the meter.
	public void setMeter(Object p0, Object p1, Object p2, Object p3, Object p4)
	{
		Object[] p = {p0, p1, p2, p3, p4};
		// "iiidd" means three ints followed by two doubles, in the order setMeter takes them.
		CFUtil.translate("setMeter", p, "iiidd");
		self.setMeter(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), ((Number)p[2]).intValue(), ((Number)p[3]).doubleValue(), ((Number)p[4]).doubleValue());
	}

}
