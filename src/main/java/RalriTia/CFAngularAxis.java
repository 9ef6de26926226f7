package RalriTia;

import java.util.Vector;

public class CFAngularAxis
{
	AngularAxis self;


	CFAngularAxis(AngularAxis p)
	{
		init(p);
	}


	void init(AngularAxis p)
	{
		self = p;
	}


	public Object getJavaObj()
	{
		return self;
	}


	CFAngularAxis()
	{
	}


	// Reverse the scale
	public void setReverse()
	{
		self.setReverse();
	}

	public void setReverse(Object p0)
	{
		Object[] p = {p0};
		CFUtil.translate("setReverse", p, "z");
		self.setReverse(((Boolean)p[0]).booleanValue());
	}

	// Set the gap between the labels and the axis
	public void setLabelGap(Object p0)
	{
		Object[] p = {p0};
		CFUtil.translate("setLabelGap", p, "i");
		self.setLabelGap(((Number)p[0]).intValue());
	}

	// Set a linear scale with the given limits and labels.
	public void setLinearScale2(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		CFUtil.translate("setLinearScale2", p, "ddS");
		self.setLinearScale2(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), (String[])p[2]);
	}

	// Set the angle of the axis.
	public void setAngle(Object p0)
	{
		Object[] p = {p0};
		CFUtil.translate("setAngle", p, "d");
		self.setAngle(((Number)p[0]).doubleValue());
	}

	// Set the axis labels.
	public CFTextBox setLabels2(Object p0)
	{
		Object[] p = {p0};
		CFUtil.translate("setLabels2", p, "D");
		return new CFTextBox(self.setLabels2((double[])p[0]));
	}

	// Set the axis labels.
	public CFTextBox setLabels2(Object p0, Object p1)
	{
		Object[] p = {p0, p1};
		CFUtil.translate("setLabels2", p, "Ds");
		return new CFTextBox(self.setLabels2((double[])p[0], (String)p[1]));
	}

	// Add a label at the given position.
	public void addLabel(Object p0, Object p1)
	{
		Object[] p = {p0, p1};
		CFUtil.translate("addLabel", p, "ds");
		self.addLabel(((Number)p[0]).doubleValue(), (String)p[1]);
	}

	// Get the tick positions.
	public Vector getTicks()
	{
		return CFUtil.convertToVector(self.getTicks());
	}

	// Set the font of the axis labels.
	public CFTextBox setLabelStyle()
	{
		return new CFTextBox(self.setLabelStyle());
	}

	// Set the font of the axis labels.
	public CFTextBox setLabelStyle(Object p0)
	{
		Object[] p = {p0};
		CFUtil.translate("setLabelStyle", p, "s");
		return new CFTextBox(self.setLabelStyle((String)p[0]));
	}

	// Set the font of the axis labels.
	public CFTextBox setLabelStyle(Object p0, Object p1)
	{
		Object[] p = {p0, p1};
		CFUtil.translate("setLabelStyle", p, "sd");
		return new CFTextBox(self.setLabelStyle((String)p[0], ((Number)p[1]).doubleValue()));
	}

	// Set the font of the axis labels.
	public CFTextBox setLabelStyle(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		CFUtil.translate("setLabelStyle", p, "sdi");
		return new CFTextBox(self.setLabelStyle((String)p[0], ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue()));
	}

	// Set the font of the axis labels.
	public CFTextBox setLabelStyle(Object p0, Object p1, Object p2, Object p3)
	{
		Object[] p = {p0, p1, p2, p3};
		CFUtil.translate("setLabelStyle", p, "sdid");
		return new CFTextBox(self.setLabelStyle((String)p[0], ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue(), ((Number)p[3]).doubleValue()));
	}

	// Set the axis labels.
	public CFTextBox setLabels(Object p0)
	{
		Object[] p = {p0};
		CFUtil.translate("setLabels", p, "S");
		return new CFTextBox(self.setLabels((String[])p[0]));
	}

	// Set the axis labels.
	public CFTextBox setLabels(Object p0, Object p1)
	{
		Object[] p = {p0, p1};
		CFUtil.translate("setLabels", p, "Ds");
		return new CFTextBox(self.setLabels((double[])p[0], (String)p[1]));
	}

	// Set a linear scale with the given limits.
	public void setLinearScale(Object p0, Object p1)
	{
		Object[] p = {p0, p1};
		CFUtil.translate("setLinearScale", p, "dd");
		self.setLinearScale(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue());
	}

	// The third argument can either be a tick increment or an array of labels.
	public void setLinearScale(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		String s = "";
		String s1 = CFUtil.translateNoThrow(p, "ddd");
		if (s1 == null) {
			self.setLinearScale(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).doubleValue());
			return;
		}
		s += s1;
		String s2 = CFUtil.translateNoThrow(p, "ddS");
		if (s2 == null) {
			self.setLinearScale(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), (String[])p[2]);
			return;
		}
		s += s2;
		throw CFUtil.makeException("setLinearScale", s);
	}

	// Set a linear scale with the given limits and tick increments.
	public void setLinearScale(Object p0, Object p1, Object p2, Object p3)
	{
		Object[] p = {p0, p1, p2, p3};
		CFUtil.translate("setLinearScale", p, "dddd");
		self.setLinearScale(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).doubleValue(), ((Number)p[3]).doubleValue());
	}

	// Add a zone to the axis.
	public void addZone(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		CFUtil.translate("addZone", p, "ddi");
		self.addZone(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue());
	}

	// Add a zone to the axis.
	public void addZone(Object p0, Object p1, Object p2, Object p3)
	{
		Object[] p = {p0, p1, p2, p3};
		CFUtil.translate("addZone", p, "ddii");
		self.addZone(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue(), ((Number)p[3]).intValue());
	}

	// Add a zone to the axis.
	public void addZone(Object p0, Object p1, Object p2, Object p3, Object p4)
	{
		Object[] p = {p0, p1, p2, p3, p4};
		CFUtil.translate("addZone", p, "ddddi");
		self.addZone(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).doubleValue(), ((Number)p[3]).doubleValue(), ((Number)p[4]).intValue());
	}

	// Add a zone to the axis.
	public void addZone(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
	{
		Object[] p = {p0, p1, p2, p3, p4, p5};
		CFUtil.translate("addZone", p, "ddddii");
		self.addZone(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).doubleValue(), ((Number)p[3]).doubleValue(), ((Number)p[4]).intValue(), ((Number)p[5]).intValue());
	}

	// Get the HTML image map of the axis, or an empty string if there is none.
	public String getHTMLImageMap(Object p0)
	{
		Object[] p = {p0};
		CFUtil.translate("getHTMLImageMap", p, "s");
		String ret = self.getHTMLImageMap((String)p[0]);
		return null == ret ? "" : ret;
	}

	// Get the HTML image map of the axis, or an empty string if there is none.
	public String getHTMLImageMap(Object p0, Object p1)
	{
		Object[] p = {p0, p1};
		CFUtil.translate("getHTMLImageMap", p, "ss");
		String ret = self.getHTMLImageMap((String)p[0], (String)p[1]);
		return null == ret ? "" : ret;
	}

	// Get the HTML image map of the axis, or an empty string if there is none.
	public String getHTMLImageMap(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		CFUtil.translate("getHTMLImageMap", p, "sss");
		String ret = self.getHTMLImageMap((String)p[0], (String)p[1], (String)p[2]);
		return null == ret ? "" : ret;
	}

	// Get the HTML image map of the axis, or an empty string if there is none.
	public String getHTMLImageMap(Object p0, Object p1, Object p2, Object p3, Object p4)
	{
		Object[] p = {p0, p1, p2, p3, p4};
		CFUtil.translate("getHTMLImageMap", p, "sssii");
		String ret = self.getHTMLImageMap((String)p[0], (String)p[1], (String)p[2], ((Number)p[3]).intValue(), ((Number)p[4]).intValue());
		return null == ret ? "" : ret;
	}

	// Add a zone to the axis.
	public void addZone2(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		CFUtil.translate("addZone2", p, "ddi");
		self.addZone2(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue());
	}

	// Add a zone to the axis.
	public void addZone2(Object p0, Object p1, Object p2, Object p3)
	{
		Object[] p = {p0, p1, p2, p3};
		CFUtil.translate("addZone2", p, "ddii");
		self.addZone2(((Number)p[0]).doubleValue(), ((Number)p[1]).doubleValue(), ((Number)p[2]).intValue(), ((Number)p[3]).intValue());
	}

	// Get the image map of the axis, or an empty string if there is none.
	public String getAxisImageMap(Object p0, Object p1, Object p2)
	{
		Object[] p = {p0, p1, p2};
		CFUtil.translate("getAxisImageMap", p, "iis");
		String ret = self.getAxisImageMap(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), (String)p[2]);
		return null == ret ? "" : ret;
	}

	// Get the image map of the axis, or an empty string if there is none.
	public String getAxisImageMap(Object p0, Object p1, Object p2, Object p3)
	{
		Object[] p = {p0, p1, p2, p3};
		CFUtil.translate("getAxisImageMap", p, "iiss");
		String ret = self.getAxisImageMap(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), (String)p[2], (String)p[3]);
		return null == ret ? "" : ret;
	}

	// Get the image map of the axis, or an empty string if there is none.
	public String getAxisImageMap(Object p0, Object p1, Object p2, Object p3, Object p4)
	{
		Object[] p = {p0, p1, p2, p3, p4};
		CFUtil.translate("getAxisImageMap", p, "iisss");
		String ret = self.getAxisImageMap(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), (String)p[2], (String)p[3], (String)p[4]);
		return null == ret ? "" : ret;
	}

	// Get the image map of the axis, or an empty string if there is none.
	public String getAxisImageMap(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6)
	{
		Object[] p = {p0, p1, p2, p3, p4, p5, p6};
		CFUtil.translate("getAxisImageMap", p, "iisssii");
		String ret = self.getAxisImageMap(((Number)p[0]).intValue(), ((Number)p[1]).intValue(), (String)p[2], (String)p[3], (String)p[4], ((Number)p[5]).intValue(), ((Number)p[6]).intValue());
		return null == ret ? "" : ret;
	}

}
