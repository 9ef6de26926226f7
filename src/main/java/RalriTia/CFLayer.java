package RalriTia;

/**
 * Wraps a Layer so that callers passing untyped arguments can reach its overloads. Each method
 * packs its arguments into an array and passes it to CFUtil with a descriptor. It then casts each
 * slot to the type the descriptor names: "i" and "d" are read as Number, "s" as String, "S" as
 * String[], "D" as double[], "z" as Boolean, and "o" followed by a class name and ";" as that
 * class. A descriptor and the casts after it must change together, or the cast throws
 * ClassCastException.
 */
public class CFLayer
{


/**
 * Binds this wrapper to the given layer.
 *
 * @param layer the wrapped layer
 */
  void init(Layer layer)
  {
    // Overwrites any earlier binding. The wrapper holds no other state, so calling init again
    // fully retargets it.
    self = layer;
  }
  Layer self;
  /**
   * Returns the wrapped Layer itself, so changes made through the returned object are seen through
   * this wrapper too.
   */
  public Object getJavaObj()
  {
    return self;
  }
  /**
   * This leaves self null. Until init is called, getJavaObj returns null and every other instance
   * method throws NullPointerException.
   */
  CFLayer()
  {
  }
  CFLayer(Layer layer)
  {
    // Delegates to init so that binding happens in one place for both construction paths.
    init(layer);
  }

 /**
  * Returns the string, or an empty string if it is null.
  */
  private static String getString(String s)
  {
    return null == s ? "" : s;
  }
 
 /**
  * Add an extra numeric field to the layer.
  */
  public void addExtraField2(Object v_0)
  {
    Object p_[] = { v_0 };
    // The cast below reads p_[0] after translate, not v_0. Whatever translate leaves in the array
    // is what reaches the layer, so this call must stay before the cast.
    CFUtil.translate("addExtraField2", p_, "D");
    self.addExtraField2((double [])p_[0]);
  }
 
 /**
  * Set the border color of the layer.
  */
  public void setBorderColor(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setBorderColor", p_, "i");
    // intValue narrows according to the Number's own type. For a Double the fraction is dropped
    // toward zero: 2.7 becomes 2 and -2.7 becomes -2.
    self.setBorderColor(((Number)p_[0]).intValue());
  }
 
 /**
  * Set the border color of the layer.
  */
  public void setBorderColor(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("setBorderColor", p_, "ii");
    self.setBorderColor(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue());
  }
 
 /**
  * Get the pixel coordinate of a data point along the y-axis.
  */
  public int getYCoor(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("getYCoor", p_, "d");
    return self.getYCoor(((Number)p_[0]).doubleValue());
  }
 
 /**
  * Get the pixel coordinate of a data point along the y-axis.
  */
  public int getYCoor(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    // Collects one mismatch description per rejected signature, so the exception can report every
    // form that was tried.
    String msg = "";
    // Each accepted signature is tried in turn. A null result means the arguments matched "dz" and
    // the branch below may cast them. Any other result is a description of the mismatch, kept for
    // the error message.
    String matchDesc = CFUtil.translateNoThrow(p_, "dz");
    if (null == matchDesc)
    {
      // The second argument is unboxed here. This branch runs only when "dz" matched, which is
      // what makes the Boolean cast valid.
      return self.getYCoor(((Number)p_[0]).doubleValue(), ((Boolean)p_[1]).booleanValue());
    }
    msg += matchDesc;
    // Order matters here. The boolean form is tried first, so when both descriptors would accept
    // the second argument, the boolean overload of getYCoor is the one called.
    matchDesc = CFUtil.translateNoThrow(p_, "doRalriTia.Axis;");
    if (null == matchDesc)
    {
      // Runs only when the second argument matched the Axis descriptor, which is what makes the
      // Axis cast valid.
      return self.getYCoor(((Number)p_[0]).doubleValue(), (Axis)p_[1]);
    }
    msg += matchDesc;
    // This line is reached only when neither signature matched. msg then holds both mismatch
    // descriptions, in the order they were tried.
    throw CFUtil.makeException("getYCoor", msg);
  }
 
 /**
  * Set the format to use for the aggregated data label.
  */
  public void setAggregateLabelFormat(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setAggregateLabelFormat", p_, "s");
    self.setAggregateLabelFormat((String)p_[0]);
  }
 
 /**
  * Align this layer to another layer.
  */
  public void alignLayer(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    // The descriptor names the class with its package, matching the Layer cast below. If Layer
    // moves to another package, both the descriptor and the cast must change together.
    CFUtil.translate("alignLayer", p_, "oRalriTia.Layer;i");
    self.alignLayer((Layer)p_[0], ((Number)p_[1]).intValue());
  }
 
 /**
  * Set the x-coordinates of the data points of the layer.
  */
  public void setXData2(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("setXData2", p_, "dd");
    self.setXData2(((Number)p_[0]).doubleValue(), ((Number)p_[1]).doubleValue());
  }
 
 /**
  * Get the pixel coordinate of a data point along the x-axis.
  */
  public int getXCoor(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("getXCoor", p_, "d");
    return self.getXCoor(((Number)p_[0]).doubleValue());
  }
 
 /**
  * Set how the layer appears in the legend box.
  */
  public void setLegend(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setLegend", p_, "i");
    self.setLegend(((Number)p_[0]).intValue());
  }
 
 /**
  * Get the image coordinates of a data point.
  */
  public String getImageCoor(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("getImageCoor", p_, "i");
    // getString turns a null result into "". The getImageCoor, getImageCoor2 and getHTMLImageMap
    // wrappers therefore never hand null to their callers.
    return getString(self.getImageCoor(((Number)p_[0]).intValue()));
  }
 
 /**
  * Get the image coordinates of a data point.
  */
  public String getImageCoor(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("getImageCoor", p_, "ii");
    return getString(self.getImageCoor(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue()));
  }
 
 /**
  * Get the image coordinates of a data point.
  */
  public String getImageCoor(Object v_0, Object v_1, Object v_2, Object v_3)
  {
    Object p_[] = { v_0, v_1, v_2, v_3 };
    CFUtil.translate("getImageCoor", p_, "iiii");
    return getString(self.getImageCoor(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), ((Number)p_[2]).intValue(), ((Number)p_[3]).intValue()));
  }
 
 /**
  * Create a zone color that changes at a y value.
  */
  public int yZoneColor(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("yZoneColor", p_, "dii");
    return self.yZoneColor(((Number)p_[0]).doubleValue(), ((Number)p_[1]).intValue(), ((Number)p_[2]).intValue());
  }
 
 /**
  * Create a zone color that changes at a y value.
  */
  public int yZoneColor(Object v_0, Object v_1, Object v_2, Object v_3)
  {
    Object p_[] = { v_0, v_1, v_2, v_3 };
    String msg = "";
    // This uses the same scheme as the two-argument getYCoor, but the Axis form is tried before
    // the boolean form. The first descriptor that matches decides which overload of yZoneColor
    // runs.
    String matchDesc = CFUtil.translateNoThrow(p_, "diioRalriTia.Axis;");
    if (null == matchDesc)
    {
      // Runs only when the fourth argument matched the Axis descriptor, which is what makes the
      // Axis cast valid.
      return self.yZoneColor(((Number)p_[0]).doubleValue(), ((Number)p_[1]).intValue(), ((Number)p_[2]).intValue(), (Axis)p_[3]);
    }
    msg += matchDesc;
    matchDesc = CFUtil.translateNoThrow(p_, "diiz");
    if (null == matchDesc)
    {
      // Runs only when the fourth argument matched the boolean descriptor, after the Axis form was
      // rejected.
      return self.yZoneColor(((Number)p_[0]).doubleValue(), ((Number)p_[1]).intValue(), ((Number)p_[2]).intValue(), ((Boolean)p_[3]).booleanValue());
    }
    msg += matchDesc;
    // This line is reached only when the fourth argument fits neither the Axis nor the boolean
    // signature. msg holds both descriptions, Axis first.
    throw CFUtil.makeException("yZoneColor", msg);
  }
 
 /**
  * Set the font and style to use for the data labels.
  */
  public CFTextBox setDataLabelStyle()
  {
    // Each call builds a new CFTextBox around the returned object. Two calls give distinct
    // wrappers even if the layer returns the same text box, so compare what they wrap, not the
    // wrappers.
    return new CFTextBox(self.setDataLabelStyle());
  }
 
 /**
  * Set the font and style to use for the data labels.
  */
  public CFTextBox setDataLabelStyle(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setDataLabelStyle", p_, "s");
    return new CFTextBox(self.setDataLabelStyle((String)p_[0]));
  }
 
 /**
  * Set the font, font size and style to use for the data labels.
  */
  public CFTextBox setDataLabelStyle(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("setDataLabelStyle", p_, "sd");
    return new CFTextBox(self.setDataLabelStyle((String)p_[0], ((Number)p_[1]).doubleValue()));
  }
 
 /**
  * Set the font, font size and font color to use for the data labels.
  */
  public CFTextBox setDataLabelStyle(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("setDataLabelStyle", p_, "sdi");
    return new CFTextBox(self.setDataLabelStyle((String)p_[0], ((Number)p_[1]).doubleValue(), ((Number)p_[2]).intValue()));
  }
 
 /**
  * Set the font, font size, font color and font angle to use for the data labels.
  */
  public CFTextBox setDataLabelStyle(Object v_0, Object v_1, Object v_2, Object v_3)
  {
    Object p_[] = { v_0, v_1, v_2, v_3 };
    CFUtil.translate("setDataLabelStyle", p_, "sdid");
    return new CFTextBox(self.setDataLabelStyle((String)p_[0], ((Number)p_[1]).doubleValue(), ((Number)p_[2]).intValue(), ((Number)p_[3]).doubleValue()));
  }
 
 /**
  * Set the line width of the layer.
  */
  public void setLineWidth(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setLineWidth", p_, "i");
    self.setLineWidth(((Number)p_[0]).intValue());
  }
 
 /**
  * Add an extra text field to the layer.
  */
  public void addExtraField(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("addExtraField", p_, "S");
    // "S" pairs with the String[] cast. A single String is not accepted by this descriptor form;
    // the array type is what reaches the layer.
    self.addExtraField((String [])p_[0]);
  }
 
 /**
  * Add a custom aggregate label.
  */
  public CFTextBox addCustomAggregateLabel(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("addCustomAggregateLabel", p_, "is");
    return new CFTextBox(self.addCustomAggregateLabel(((Number)p_[0]).intValue(), (String)p_[1]));
  }
 
 /**
  * Add a custom aggregate label.
  */
  public CFTextBox addCustomAggregateLabel(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("addCustomAggregateLabel", p_, "iss");
    return new CFTextBox(self.addCustomAggregateLabel(((Number)p_[0]).intValue(), (String)p_[1], (String)p_[2]));
  }
 
 /**
  * Add a custom aggregate label.
  */
  public CFTextBox addCustomAggregateLabel(Object v_0, Object v_1, Object v_2, Object v_3)
  {
    Object p_[] = { v_0, v_1, v_2, v_3 };
    CFUtil.translate("addCustomAggregateLabel", p_, "issd");
    return new CFTextBox(self.addCustomAggregateLabel(((Number)p_[0]).intValue(), (String)p_[1], (String)p_[2], ((Number)p_[3]).doubleValue()));
  }
 
 /**
  * Add a custom aggregate label.
  */
  public CFTextBox addCustomAggregateLabel(Object v_0, Object v_1, Object v_2, Object v_3, Object v_4)
  {
    Object p_[] = { v_0, v_1, v_2, v_3, v_4 };
    CFUtil.translate("addCustomAggregateLabel", p_, "issdi");
    return new CFTextBox(self.addCustomAggregateLabel(((Number)p_[0]).intValue(), (String)p_[1], (String)p_[2], ((Number)p_[3]).doubleValue(), ((Number)p_[4]).intValue()));
  }
 
 /**
  * Add a custom aggregate label.
  */
  public CFTextBox addCustomAggregateLabel(Object v_0, Object v_1, Object v_2, Object v_3, Object v_4, Object v_5)
  {
    Object p_[] = { v_0, v_1, v_2, v_3, v_4, v_5 };
    CFUtil.translate("addCustomAggregateLabel", p_, "issdid");
    return new CFTextBox(self.addCustomAggregateLabel(((Number)p_[0]).intValue(), (String)p_[1], (String)p_[2], ((Number)p_[3]).doubleValue(), ((Number)p_[4]).intValue(), ((Number)p_[5]).doubleValue()));
  }
 
 /**
  * Set the format to use for the data labels.
  */
  public void setDataLabelFormat(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setDataLabelFormat", p_, "s");
    self.setDataLabelFormat((String)p_[0]);
  }
 
 /**
  * Set the x-coordinates of the data points of the layer.
  */
  public void setXData(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setXData", p_, "D");
    // "D" pairs with the double[] cast. The two-argument setXData below uses "dd" instead, passing
    // two scalars.
    self.setXData((double [])p_[0]);
  }
 
 /**
  * Set the x-coordinates of the data points of the layer using a linear series.
  */
  public void setXData(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("setXData", p_, "dd");
    // Two scalars rather than an array. The overload is chosen by argument count alone, not by the
    // descriptor.
    self.setXData(((Number)p_[0]).doubleValue(), ((Number)p_[1]).doubleValue());
  }
 
 /**
  * Set the font and style to use for the aggregated data labels.
  */
  public CFTextBox setAggregateLabelStyle()
  {
    return new CFTextBox(self.setAggregateLabelStyle());
  }
 
 /**
  * Set the font and style to use for the aggregated data labels.
  */
  public CFTextBox setAggregateLabelStyle(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setAggregateLabelStyle", p_, "s");
    return new CFTextBox(self.setAggregateLabelStyle((String)p_[0]));
  }
 
 /**
  * Set the font, font size and style to use for the aggregated data labels.
  */
  public CFTextBox setAggregateLabelStyle(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("setAggregateLabelStyle", p_, "sd");
    return new CFTextBox(self.setAggregateLabelStyle((String)p_[0], ((Number)p_[1]).doubleValue()));
  }
 
 /**
  * Set the font, font size and font color to use for the aggregated data labels.
  */
  public CFTextBox setAggregateLabelStyle(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("setAggregateLabelStyle", p_, "sdi");
    return new CFTextBox(self.setAggregateLabelStyle((String)p_[0], ((Number)p_[1]).doubleValue(), ((Number)p_[2]).intValue()));
  }
 
 /**
  * Set the font, font size, font color and font angle to use for the aggregated data labels.
  */
  public CFTextBox setAggregateLabelStyle(Object v_0, Object v_1, Object v_2, Object v_3)
  {
    Object p_[] = { v_0, v_1, v_2, v_3 };
    CFUtil.translate("setAggregateLabelStyle", p_, "sdid");
    return new CFTextBox(self.setAggregateLabelStyle((String)p_[0], ((Number)p_[1]).doubleValue(), ((Number)p_[2]).intValue(), ((Number)p_[3]).doubleValue()));
  }
 
 /**
  * Bind the layer to the given y-axis.
  */
  public void setUseYAxis(Object v_0)
  {
    Object p_[] = { v_0 };
    // As with alignLayer, the "o" descriptor spells out the package of Axis. The cast below
    // depends on it.
    CFUtil.translate("setUseYAxis", p_, "oRalriTia.Axis;");
    self.setUseYAxis((Axis)p_[0]);
  }
 
 /**
  * Add a custom data label to a point.
  */
  public CFTextBox addCustomDataLabel(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("addCustomDataLabel", p_, "iis");
    return new CFTextBox(self.addCustomDataLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2]));
  }
 
 /**
  * Add a custom data label to a point.
  */
  public CFTextBox addCustomDataLabel(Object v_0, Object v_1, Object v_2, Object v_3)
  {
    Object p_[] = { v_0, v_1, v_2, v_3 };
    CFUtil.translate("addCustomDataLabel", p_, "iiss");
    return new CFTextBox(self.addCustomDataLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2], (String)p_[3]));
  }
 
 /**
  * Add a custom data label to a point.
  */
  public CFTextBox addCustomDataLabel(Object v_0, Object v_1, Object v_2, Object v_3, Object v_4)
  {
    Object p_[] = { v_0, v_1, v_2, v_3, v_4 };
    CFUtil.translate("addCustomDataLabel", p_, "iissd");
    return new CFTextBox(self.addCustomDataLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2], (String)p_[3], ((Number)p_[4]).doubleValue()));
  }
 
 /**
  * Add a custom data label to a point.
  */
  public CFTextBox addCustomDataLabel(Object v_0, Object v_1, Object v_2, Object v_3, Object v_4, Object v_5)
  {
    Object p_[] = { v_0, v_1, v_2, v_3, v_4, v_5 };
    CFUtil.translate("addCustomDataLabel", p_, "iissdi");
    return new CFTextBox(self.addCustomDataLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2], (String)p_[3], ((Number)p_[4]).doubleValue(), ((Number)p_[5]).intValue()));
  }
 
 /**
  * Add a custom data label to a point.
  */
  public CFTextBox addCustomDataLabel(Object v_0, Object v_1, Object v_2, Object v_3, Object v_4, Object v_5, Object v_6)
  {
    Object p_[] = { v_0, v_1, v_2, v_3, v_4, v_5, v_6 };
    CFUtil.translate("addCustomDataLabel", p_, "iissdid");
    return new CFTextBox(self.addCustomDataLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2], (String)p_[3], ((Number)p_[4]).doubleValue(), ((Number)p_[5]).intValue(), ((Number)p_[6]).doubleValue()));
  }
 
 /**
  * Get the HTML image map of the layer.
  */
  public String getHTMLImageMap(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("getHTMLImageMap", p_, "s");
    return getString(self.getHTMLImageMap((String)p_[0]));
  }
 
 /**
  * Get the HTML image map of the layer.
  */
  public String getHTMLImageMap(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("getHTMLImageMap", p_, "ss");
    return getString(self.getHTMLImageMap((String)p_[0], (String)p_[1]));
  }
 
 /**
  * Get the HTML image map of the layer.
  */
  public String getHTMLImageMap(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("getHTMLImageMap", p_, "sss");
    return getString(self.getHTMLImageMap((String)p_[0], (String)p_[1], (String)p_[2]));
  }
 
 /**
  * Get the HTML image map of the layer.
  */
  public String getHTMLImageMap(Object v_0, Object v_1, Object v_2, Object v_3, Object v_4)
  {
    Object p_[] = { v_0, v_1, v_2, v_3, v_4 };
    CFUtil.translate("getHTMLImageMap", p_, "sssii");
    return getString(self.getHTMLImageMap((String)p_[0], (String)p_[1], (String)p_[2], ((Number)p_[3]).intValue(), ((Number)p_[4]).intValue()));
  }
 
 /**
  * Set the 3D effect of the layer.
  */
  public void set3D()
  {
    // Takes no arguments, so no descriptor check is needed and the call goes straight to the
    // layer.
    self.set3D();
  }
 
 /**
  * Set the 3D effect of the layer.
  */
  public void set3D(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("set3D", p_, "i");
    self.set3D(((Number)p_[0]).intValue());
  }
 
 /**
  * Set the 3D effect of the layer.
  */
  public void set3D(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("set3D", p_, "ii");
    self.set3D(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue());
  }
 
 /**
  * Add a data group to the layer.
  */
  public void addDataGroup()
  {
    self.addDataGroup();
  }
 
 /**
  * Add a named data group to the layer.
  */
  public void addDataGroup(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("addDataGroup", p_, "s");
    self.addDataGroup((String)p_[0]);
  }
 
 /**
  * Bind the layer to the secondary y-axis.
  */
  public void setUseYAxis2()
  {
    self.setUseYAxis2();
  }
 
 /**
  * Bind the layer to the secondary y-axis or not.
  */
  public void setUseYAxis2(Object v_0)
  {
    Object p_[] = { v_0 };
    // "z" pairs with the Boolean cast, so the value is unboxed before reaching the layer.
    CFUtil.translate("setUseYAxis2", p_, "z");
    self.setUseYAxis2(((Boolean)p_[0]).booleanValue());
  }
 
 /**
  * Specify how to combine the data in the layer.
  */
  public void setDataCombineMethod(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setDataCombineMethod", p_, "i");
    self.setDataCombineMethod(((Number)p_[0]).intValue());
  }
 
 /**
  * Create a zone color that changes at an x value.
  */
  public int xZoneColor(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("xZoneColor", p_, "dii");
    return self.xZoneColor(((Number)p_[0]).doubleValue(), ((Number)p_[1]).intValue(), ((Number)p_[2]).intValue());
  }
 
 /**
  * Set the HTML image map parameters of the layer.
  */
  public void setHTMLImageMap(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setHTMLImageMap", p_, "s");
    self.setHTMLImageMap((String)p_[0]);
  }
 
 /**
  * Set the HTML image map parameters of the layer.
  */
  public void setHTMLImageMap(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("setHTMLImageMap", p_, "ss");
    self.setHTMLImageMap((String)p_[0], (String)p_[1]);
  }
 
 /**
  * Set the HTML image map parameters of the layer.
  */
  public void setHTMLImageMap(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("setHTMLImageMap", p_, "sss");
    self.setHTMLImageMap((String)p_[0], (String)p_[1], (String)p_[2]);
  }
 
 /**
  * Get the image coordinates of a data point.
  */
  public String getImageCoor2(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("getImageCoor2", p_, "i");
    return getString(self.getImageCoor2(((Number)p_[0]).intValue()));
  }
 
 /**
  * Get the image coordinates of a data point.
  */
  public String getImageCoor2(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("getImageCoor2", p_, "iii");
    return getString(self.getImageCoor2(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), ((Number)p_[2]).intValue()));
  }
 
 /**
  * Set the sequence order of this layer in the legend box.
  */
  public void setLegendOrder(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("setLegendOrder", p_, "i");
    self.setLegendOrder(((Number)p_[0]).intValue());
  }
 
 /**
  * Set the sequence order of the specified DataSet in this layer in the legend
  * box.
  */
  public void setLegendOrder(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("setLegendOrder", p_, "ii");
    self.setLegendOrder(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue());
  }
 
 /**
  * Add a data set to the layer.
  */
  public CFDataSet addDataSet(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("addDataSet", p_, "D");
    // The returned CFDataSet is a new wrapper on every call.
    return new CFDataSet(self.addDataSet((double [])p_[0]));
  }
 
 /**
  * Add a data set to the layer.
  */
  public CFDataSet addDataSet(Object v_0, Object v_1)
  {
    Object p_[] = { v_0, v_1 };
    CFUtil.translate("addDataSet", p_, "Di");
    return new CFDataSet(self.addDataSet((double [])p_[0], ((Number)p_[1]).intValue()));
  }
 
 /**
  * Add a data set to the layer.
  */
  public CFDataSet addDataSet(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("addDataSet", p_, "Dis");
    return new CFDataSet(self.addDataSet((double [])p_[0], ((Number)p_[1]).intValue(), (String)p_[2]));
  }
 
 /**
  * Get a data set in the layer.
  */
  public CFDataSet getDataSet(Object v_0)
  {
    Object p_[] = { v_0 };
    CFUtil.translate("getDataSet", p_, "i");
    // This gives a fresh wrapper each time, even for the same index, so wrapper identity cannot
    // tell whether two calls reached the same data set.
    return new CFDataSet(self.getDataSet(((Number)p_[0]).intValue()));
  }
 
 /**
  * Add a custom group label.
  */
  public CFTextBox addCustomGroupLabel(Object v_0, Object v_1, Object v_2)
  {
    Object p_[] = { v_0, v_1, v_2 };
    CFUtil.translate("addCustomGroupLabel", p_, "iis");
    return new CFTextBox(self.addCustomGroupLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2]));
  }
 
 /**
  * Add a custom group label.
  */
  public CFTextBox addCustomGroupLabel(Object v_0, Object v_1, Object v_2, Object v_3)
  {
    Object p_[] = { v_0, v_1, v_2, v_3 };
    CFUtil.translate("addCustomGroupLabel", p_, "iiss");
    return new CFTextBox(self.addCustomGroupLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2], (String)p_[3]));
  }
 
 /**
  * Add a custom group label.
  */
  public CFTextBox addCustomGroupLabel(Object v_0, Object v_1, Object v_2, Object v_3, Object v_4)
  {
    Object p_[] = { v_0, v_1, v_2, v_3, v_4 };
    CFUtil.translate("addCustomGroupLabel", p_, "iissd");
    return new CFTextBox(self.addCustomGroupLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2], (String)p_[3], ((Number)p_[4]).doubleValue()));
  }
 
 /**
  * Add a custom group label.
  */
  public CFTextBox addCustomGroupLabel(Object v_0, Object v_1, Object v_2, Object v_3, Object v_4, Object v_5)
  {
    Object p_[] = { v_0, v_1, v_2, v_3, v_4, v_5 };
    CFUtil.translate("addCustomGroupLabel", p_, "iissdi");
    return new CFTextBox(self.addCustomGroupLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2], (String)p_[3], ((Number)p_[4]).doubleValue(), ((Number)p_[5]).intValue()));
  }
 
 /**
  * Add a custom group label.
  */
  public CFTextBox addCustomGroupLabel(Object v_0, Object v_1, Object v_2, Object v_3, Object v_4, Object v_5, Object v_6)
  {
    Object p_[] = { v_0, v_1, v_2, v_3, v_4, v_5, v_6 };
    CFUtil.translate("addCustomGroupLabel", p_, "iissdid");
    return new CFTextBox(self.addCustomGroupLabel(((Number)p_[0]).intValue(), ((Number)p_[1]).intValue(), (String)p_[2], (String)p_[3], ((Number)p_[4]).doubleValue(), ((Number)p_[5]).intValue(), ((Number)p_[6]).doubleValue()));
  }
}
