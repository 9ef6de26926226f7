/*
 * Wraps one FinanceChart so it can be driven with loosely typed Object arguments. Apart from
 * getJavaObj and getToolTipDateFormat, each public method and the public constructor pack their
 * parameters into an Object array in declaration order. They pass that array, with a name and a
 * type string, to CFUtil.translate, then read each slot back with the cast its letter calls for
 * and forward the values to the same-named method on the wrapped chart. Each add method hands the
 * chart's result to a new CF wrapper, and each set method returns nothing. The wrapped chart is
 * held in one field that init also hands to the superclass, and init must run before any other
 * method.
 */
package RalriTia;

public class CFFinanceChart extends CFMultiChart  {
    /**
     * The wrapped chart that every forwarding method dereferences. It stays null, so each such
     * call throws NullPointerException, until init has run. The same reference is given to
     * CFMultiChart through super.init.
     */
    FinanceChart self;

    /**
     * Wraps an existing chart rather than building one. It is package-private, so only code in
     * this package can wrap a chart it already holds.
     */
    CFFinanceChart(FinanceChart self) {
        init(self);
    }

    /**
     * Sets this level's field before calling super.init with it. In the reverse order the
     * superclass would receive whatever self held before, which is null on the first call. Calling
     * init again rebinds both levels to the new chart.
     */
    void init(FinanceChart chart) {
        self = chart;
        super.init(self);
    }

    /**
     * Returns the wrapped FinanceChart itself, not this wrapper, so typed code can reach the
     * underlying object. It is null if init was never called.
     */
    public  Object getJavaObj() {
            return self;
    }

    /**
     * Leaves self null, so a caller using this constructor must call init before any other method.
     */
    CFFinanceChart() {
    }

    /**
     * Public entry point that builds a new chart from a loosely typed width.
     */
    public CFFinanceChart(Object width) {

        // The array is filled in parameter order, and translate and the reads below index it by
        // position, so slot 0 here is the width.
        Object arg[] = { width };

        // Unlike the forwarding methods, this call names the class being built rather than a
        // method. The type string has one letter per slot, and the read that follows each slot
        // matches its letter: i is narrowed with intValue and d with doubleValue, D is cast to
        // double[], s to String and z to Boolean, and o followed by a class name and a semicolon
        // is cast to that class.
        CFUtil.translate( "RalriTia.FinanceChart",  arg,  "i");

        // The slot is read back after translate, so whatever translate leaves there is the value
        // used. A non-Number throws ClassCastException, and a null throws NullPointerException on
        // unboxing. If a Double is left, intValue truncates toward zero, so 640.9 becomes 640.
        init(new FinanceChart(((Number)arg[0]).intValue()));
    }
    /**
     * Per "iiiiiii", all seven arguments are narrowed to int, including both scale factors. Each
     * call builds a fresh CFXYChart, so two calls give two distinct wrappers.
     */
    public CFXYChart addPVO(Object longPeriod, Object shortPeriod, Object avgPeriod, Object PVOScaleFactor,
                Object PVOAvgScaleFactor, Object topSection, Object bottomSection)

    {
        Object arg[] = { longPeriod, shortPeriod, avgPeriod, PVOScaleFactor,
                PVOAvgScaleFactor, topSection, bottomSection };

        // The n-th letter here and the n-th cast below describe the same slot. If a parameter is
        // added or reordered, the array, this string and the forwarded call must all change
        // together.
        CFUtil.translate( "addPVO", arg,
                "iiiiiii");
        return new CFXYChart(self.addPVO(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(),
                ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue(),
                ((Number)arg[4]).intValue(),
                ((Number)arg[5]).intValue(),
                ((Number)arg[6]).intValue()));
    }

    /**
     * Per "iiidii", only the fourth slot, offset, is read with doubleValue; the other five slots
     * are read with intValue.
     */
    public CFXYChart addStochRSI(Object periodLength, Object periods,
                                 Object factor, Object offset, Object smoothRatio, Object topSection)

    {
        Object arg[] = { periodLength, periods, factor, offset, smoothRatio,
                topSection };
        CFUtil.translate( "addStochRSI", arg,
                "iiidii");
        return new CFXYChart(self.addStochRSI(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).doubleValue(), ((Number)arg[4]).intValue(),
                ((Number)arg[5]).intValue()));
    }

    /**
     * All four slots are read with intValue per "iiii", and they are forwarded in array order.
     */
    public CFXYChart addPVI(Object initialValue,
                            Object topSection, Object bottomSection,Object baseScaleRatio)

    {
        Object arg[] = { initialValue,
                topSection, bottomSection,baseScaleRatio };
        CFUtil.translate( "addPVI", arg,
                "iiii");
        return new CFXYChart(self.addPVI(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * The forwarded call's result is handed to CFInterLineLayer rather than CFXYChart. Per "idii",
     * percentage in slot 1 is the only double.
     */
    public CFInterLineLayer addEnvelop(Object periodLength,
                                       Object percentage, Object topSection, Object sectionGap)

    {
        Object arg[] = { periodLength, percentage,
                topSection, sectionGap };
        CFUtil.translate( "addEnvelop", arg,
                "idii");
        return new CFInterLineLayer(self.addEnvelop(((Number)arg[0]).intValue(),
                ((Number)arg[1]).doubleValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * Two ints, baseLinePos then topSection, forwarded in that order.
     */
    public CFXYChart addPerformance(Object baseLinePos, Object topSection)

    {
        Object arg[] = { baseLinePos, topSection};
        CFUtil.translate( "addPerformance", arg,
                "ii");
        return new CFXYChart(self.addPerformance(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }


    /**
     * Three ints; both the array and the forwarded call use indices 0 to 2 in parameter order.
     */
    public CFXYChart addDonchianWidth(Object periodLength,
                                      Object topSection, Object bottomSection)

    {
        Object arg[] = { periodLength,
                topSection, bottomSection };
        CFUtil.translate( "addDonchianWidth", arg,
                "iii");
        return new CFXYChart(self.addDonchianWidth(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue()));
    }


    /**
     * Same four-int shape as addPVI, but here baseLinePos sits in the second slot.
     */
    public CFXYChart addNVI(Object initialValue, Object baseLinePos,
                            Object topSection, Object bottomSection)

    {
        Object arg[] = { initialValue, baseLinePos,
                topSection, bottomSection };
        CFUtil.translate( "addNVI", arg,
                "iiii");
        return new CFXYChart(self.addNVI(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * The forwarded call is split over lines, but the arguments still go in slot order 0, 1, 2.
     */
    public CFXYChart addChaikinMoneyFlow(Object periodLength,
                                         Object topSection, Object bottomSection)

    {
        Object arg[] = { periodLength,
                topSection, bottomSection };
        CFUtil.translate( "addChaikinMoneyFlow", arg,
                "iii");
        return new CFXYChart(self.addChaikinMoneyFlow(
                ((Number)arg[0]).intValue(), ((Number)arg[1]).intValue(),
                ((Number)arg[2]).intValue()));
    }


    /**
     * Returns a new CFXYChart around whatever the chart returns, and this class stores no
     * reference to it.
     */
    public CFXYChart addROC(Object periodLength, Object topSection, Object bottomSection)

    {
        Object arg[] = { periodLength, topSection, bottomSection };
        CFUtil.translate( "addROC", arg,
                "iii");
        return new CFXYChart(self.addROC(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue()));
    }

    /**
     * Returns nothing. The four ints go in left, right, top, bottom order, so passing (10, 20, 30,
     * 40) sets left to 10 and bottom to 40.
     */
    public void setMargins(Object left, Object right, Object top, Object bottom)

    {
        Object arg[] = { left, right, top, bottom };
        CFUtil.translate( "setMargins",arg,
                "iiii");
        self.setMargins(((Number)arg[0]).intValue(), ((Number)arg[1]).intValue(),
                ((Number)arg[2]).intValue(), ((Number)arg[3]).intValue());
    }


    /**
     * Same seven-int shape as addPVO and addPPO, with every slot, including the two scale factors,
     * read with intValue.
     */
    public CFXYChart addMACD(Object fastPeriod, Object slowPeriod,
                             Object signalPeriod, Object macdScaleFactor,
                             Object divergenceScaleFactor, Object topSection, Object bottomSection)

    {
        Object arg[] = { fastPeriod, slowPeriod, signalPeriod, macdScaleFactor,
                divergenceScaleFactor, topSection, bottomSection };
        CFUtil.translate( "addMACD", arg,
                "iiiiiii");
        return new CFXYChart(self.addMACD(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue(), ((Number)arg[4]).intValue(),
                ((Number)arg[5]).intValue(), ((Number)arg[6]).intValue()));
    }

    /**
     * Per "z", the lone slot is cast to Boolean and unboxed with booleanValue, so a Number here
     * fails the cast. The value is passed through as is, not inverted.
     */
    public void enableAntiAlias(Object disable)

    {
        Object arg[] = { disable};
        CFUtil.translate( "enableAntiAlias", arg,
                "z");
        self.enableAntiAlias( ((Boolean)arg[0]).booleanValue());
    }


    /**
     * Two section ints and no period argument.
     */
    public CFXYChart addAccDist(Object topSection, Object bottomSection)

    {
        Object arg[] = { topSection, bottomSection };
        CFUtil.translate( "addAccDist", arg,
                "ii");
        return new CFXYChart(self.addAccDist(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }


    /**
     * shortPeriod and longPeriod fill slots 0 and 1 and are forwarded in that same order.
     */
    public CFXYChart addMassIndex(Object shortPeriod, Object longPeriod,
                                  Object topSection, Object bottomSection)

    {
        Object arg[] = { shortPeriod, longPeriod,
                topSection, bottomSection };
        CFUtil.translate( "addMassIndex", arg,
                "iiii");
        return new CFXYChart(self.addMassIndex(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * Same two-int shape as addAccDist, addPVT and addCLV.
     */
    public CFXYChart addOBV(Object topSection, Object bottomSection)

    {
        Object arg[] = { topSection, bottomSection };
        CFUtil.translate( "addOBV", arg,
                "ii");
        return new CFXYChart(self.addOBV(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }

    /**
     * The forwarded result goes to a CFLineLayer. The only argument is the color, read with
     * intValue.
     */
    public CFLineLayer addWeightedClose(Object color)

    {
        Object arg[] = { color };
        CFUtil.translate( "addWeightedClose", arg,
                "i");
        return new CFLineLayer(self.addWeightedClose(((Number)arg[0]).intValue()));
    }

    /**
     * Period length comes first and color second, in both the array and the forwarded call.
     */
    public CFLineLayer addTriMovingAvg(Object periodLength, Object color)

    {
        Object arg[] = { periodLength, color };
        CFUtil.translate( "addTriMovingAvg", arg,
                "ii");
        return new CFLineLayer(self.addTriMovingAvg(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }

    /**
     * A single int, with the chart's result wrapped in a new CFXYChart.
     */
    public CFXYChart addIndicator(Object topSection)

    {
        Object arg[] = { topSection};
        CFUtil.translate( "addIndicator", arg,
                "i");
        return new CFXYChart(self.addIndicator(((Number)arg[0]).intValue()));
    }

    /**
     * Returns nothing. The five color ints are forwarded in the order wall, top grid, side grid,
     * top tick, side tick.
     */
    public void setPlotAreaStyle(Object wallColor,
                                 Object topGridColor, Object sideGridColor, Object topTickColor, Object sideTickColor)

    {
        Object arg[] = { wallColor,
                topGridColor, sideGridColor, topTickColor, sideTickColor };
        CFUtil.translate( "setPlotAreaStyle",arg,
                "iiiii");
        self.setPlotAreaStyle(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue(), ((Number)arg[4]).intValue());
    }

    public void setXAxisStyle(Object font, Object fontSize, Object fontAngle, Object labelGap)

    {
        Object arg[] = { font, fontSize, fontAngle, labelGap };
        // Per "sdid", font is cast to String, fontSize and labelGap are read with doubleValue, and
        // only fontAngle is read with intValue.
        CFUtil.translate( "setXAxisStyle",arg, "sdid");
        self.setXAxisStyle((String)arg[0], ((Number)arg[1]).doubleValue(),
                ((Number)arg[2]).intValue(), ((Number)arg[3]).doubleValue());
    }

    /**
     * Same one-color shape as addWeightedClose, addMedianPrice and addCloseLine.
     */
    public CFLineLayer addTypicalPrice(Object color)

    {
        Object arg[] = { color};
        CFUtil.translate( "addTypicalPrice", arg, "i");
        return new CFLineLayer(self.addTypicalPrice(((Number)arg[0]).intValue()));
    }

    /**
     * The height is the only argument, read with intValue.
     */
    public CFXYChart addMainChart(Object height)

    {
        Object arg[] = { height};
        CFUtil.translate( "addMainChart", arg, "i");
        return new CFXYChart(self.addMainChart(((Number)arg[0]).intValue()));
    }

    /**
     * Per "iDis", slot 1 is cast straight to double[] with no element conversion in this method,
     * so a Double[] or int[] left there fails the cast. The fourth slot is cast to String.
     */
    public CFXYChart addBarIndicator(Object color, Object data, Object dataColor, Object sideBar)

    {
        Object arg[] = { color, data, dataColor, sideBar };
        CFUtil.translate( "addBarIndicator", arg, "iDis");
        return new CFXYChart(self.addBarIndicator(((Number)arg[0]).intValue(),(double[])arg[1],
            ((Number)arg[2]).intValue(), (String)arg[3]));
    }

    /**
     * Per "is", alignment is read as an int and title as a String, and the result is wrapped in a
     * CFTextBox.
     */
    public CFTextBox addPlotAreaTitle(Object alignment, Object title)

    {
        Object arg[] = { alignment, title };
        CFUtil.translate( "addPlotAreaTitle", arg, "is");
        return new CFTextBox(self.addPlotAreaTitle( ((Number)arg[0]).intValue(),(String)arg[1]) );
    }


    /**
     * Five ints, with sectionHeight before topSection in both the array and the call.
     */
    public CFXYChart addADX(Object periodLength, Object posColor,
                            Object negColor, Object sectionHeight, Object topSection)

    {
        Object arg[] = { periodLength, posColor, negColor,
                sectionHeight, topSection };
        CFUtil.translate( "addADX", arg,
                "iiiii");
        return new CFXYChart(self.addADX(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue(), ((Number)arg[4]).intValue()));
    }

    /**
     * Three ints in parameter order.
     */
    public CFXYChart addDPO(Object periodLength, Object topSection, Object bottomSection)

    {
        Object arg[] = { periodLength, topSection, bottomSection };
        CFUtil.translate( "addDPO", arg,
                "iii");
        return new CFXYChart(self.addDPO(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue()));
    }

    /**
     * Returns nothing. The first two slots are cast to the plain XYChart and LineLayer types, not
     * to CF wrappers. The remaining letters make value and lineWidth doubles and both colors ints.
     */
    public void addThreshold(Object chart, Object layer, Object value,
                             Object lineColor, Object lineWidth, Object zoneColor)

    {
        Object arg[] = {  chart, layer, value, lineColor, lineWidth, zoneColor };
        // Read against the casts below, the string lines up as two o-entries, each ended by a
        // semicolon and naming its class, then d, i, d, i: six entries for six slots.
        CFUtil.translate( "addThreshold", arg, "oRalriTia.XYChart;oRalriTia.LineLayer;didi");
        self.addThreshold( (XYChart)arg[0], (LineLayer)arg[1],
            ((Number)arg[2]).doubleValue(), ((Number)arg[3]).intValue(),
            ((Number)arg[4]).doubleValue(), ((Number)arg[5]).intValue() );
    }

    /**
     * Same "iDis" shape and CFXYChart result as addBarIndicator.
     */
    public CFXYChart addLineIndicator(Object color, Object data, Object dataColor, Object sideLine)

    {
        Object arg[] = { color, data, dataColor, sideLine };
        CFUtil.translate( "addLineIndicator", arg, "iDis");
        return new CFXYChart(self.addLineIndicator(((Number)arg[0]).intValue(),(double[])arg[1],
                ((Number)arg[2]).intValue(), (String)arg[3]));
    }

    /**
     * Returns nothing. The three format strings are cast to String and forwarded in order.
     */
    public void setToolTipDateFormat(Object normalFormat, Object hourlyFormat, Object dailyFormat)

    {
        Object arg[] = { normalFormat, hourlyFormat, dailyFormat };
        CFUtil.translate( "setToolTipDateFormat",arg, "sss");
        self.setToolTipDateFormat((String)arg[0], (String)arg[1], (String)arg[2]);
    }

    /**
     * One int, forwarded unchanged.
     */
    public void setDateLabelSpacing(Object spacing)

    {
        Object arg[] = { spacing };
        CFUtil.translate( "setDateLabelSpacing",arg,
                "i");
        self.setDateLabelSpacing(((Number)arg[0]).intValue());
    }

    /**
     * Unlike addLineIndicator, the first slot is a chart rather than a color. It is cast to
     * XYChart, data to double[], color to int and applyTo to String, and the result is a
     * CFLineLayer.
     */
    public CFLineLayer addLineIndicator2(Object mainChart, Object data,
                                         Object color, Object applyTo)

    {
        Object arg[] = { mainChart, data, color, applyTo };
        CFUtil.translate( "addLineIndicator2", arg,
                "oRalriTia.XYChart;Dis");
        return new CFLineLayer(self.addLineIndicator2((XYChart)arg[0],(double[])arg[1],
                ((Number)arg[2]).intValue(), (String)arg[3]));
    }


    /**
     * Two ints, topSection then bottomSection.
     */
    public CFXYChart addChaikinOscillator(Object topSection, Object bottomSection)

    {
        Object arg[] = { topSection, bottomSection };
        CFUtil.translate( "addChaikinOscillator", arg,
                "ii");
        return new CFXYChart(self.addChaikinOscillator(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }


    /**
     * Per "iiidii", zoneRatio in the fourth slot is the only double. Both colors and both section
     * values are ints.
     */
    public CFXYChart addRSI(Object periodLength, Object topSection,
                            Object bottomSection, Object zoneRatio, Object overSoldColor,
                            Object overBoughtColor)

    {
        Object arg[] = { periodLength, topSection, bottomSection,
                zoneRatio, overSoldColor, overBoughtColor };
        CFUtil.translate( "addRSI", arg,
                "iiidii");
        return new CFXYChart(self.addRSI(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).doubleValue(), ((Number)arg[4]).intValue(),
                ((Number)arg[5]).intValue()));
    }


    /**
     * Four ints in parameter order.
     */
    public CFXYChart addVolIndicator(Object zeroLinePos, Object posColor,
                                     Object negColor, Object topSection)

    {
        Object arg[] = { zeroLinePos, posColor,
                negColor, topSection };
        CFUtil.translate( "addVolIndicator", arg,
                "iiii");
        return new CFXYChart(self.addVolIndicator(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * EMAPeriods and ROCPeriods come first and the two sections follow, all read with intValue.
     */
    public CFXYChart addChaikinVolatility(Object EMAPeriods, Object ROCPeriods,
                                          Object topSection, Object bottomSection)

    {
        Object arg[] = { EMAPeriods, ROCPeriods,
                topSection, bottomSection };
        CFUtil.translate( "addChaikinVolatility", arg,
                "iiii");
        return new CFXYChart(self.addChaikinVolatility(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }

    /**
     * Same "sdii" shape as setYAxisStyle: a String, then a double, then two ints.
     */
    public void setLegendStyle(Object font, Object fontSize, Object fontColor, Object bgColor)

    {
        Object arg[] = {  font, fontSize, fontColor, bgColor };
        CFUtil.translate( "setLegendStyle", arg,
                "sdii");
        self.setLegendStyle((String)arg[0], ((Number)arg[1]).doubleValue(),
                ((Number)arg[2]).intValue(), ((Number)arg[3]).intValue());
    }


    /**
     * Five ints, with percentColor last.
     */
    public CFXYChart addFastStochastic(Object periodLength,
                                       Object MAPeriod, Object topSection, Object bottomSection, Object percentColor)

    {
        Object arg[] = { periodLength, MAPeriod,
                topSection, bottomSection, percentColor };
        CFUtil.translate( "addFastStochastic", arg,
                "iiiii");
        return new CFXYChart(self.addFastStochastic(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue(), ((Number)arg[4]).intValue()));
    }

    /**
     * Period then color, as with the other moving averages.
     */
    public CFLineLayer addWeightedMovingAvg(Object periodLength, Object color)

    {
        Object arg[] = { periodLength, color };
        CFUtil.translate( "addWeightedMovingAvg", arg,
                "ii");
        return new CFLineLayer(self.addWeightedMovingAvg(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }

    /**
     * Per "sssssss", all seven parameters are cast to String, including dateDisplayOrder and
     * dayOfWeek, and none is parsed here.
     */
    public void setDateLabelFormat(Object normalFormat, Object firstDayOfWeekFormat, Object firstDayOfYearFormat, Object firstDayFormat, Object dateDisplayOrder, Object dayOfWeek, Object extFormats)

    {
        Object arg[] = { normalFormat, firstDayOfWeekFormat,
                firstDayOfYearFormat, firstDayFormat,dateDisplayOrder,dayOfWeek,extFormats
        };
        CFUtil.translate( "setDateLabelFormat",arg,
                "sssssss");
        self.setDateLabelFormat((String)arg[0], (String)arg[1],
                (String)arg[2], (String)arg[3],(String)arg[4], (String)arg[5], (String)arg[6]);
    }


    /**
     * Eight slots with "iiiiidii". Only the sixth, overSoldValue, is read with doubleValue, while
     * the levels in slots 3 and 4 are read with intValue.
     */
    public CFXYChart addUltimateOscillator(Object period1, Object period2,
                                           Object period3, Object overSoldLevel, Object overBoughtLevel,
                                           Object overSoldValue, Object topSection, Object bottomSection)

    {
        Object arg[] = { period1, period2, period3,
                overSoldLevel, overBoughtLevel, overSoldValue, topSection,
                bottomSection };
        CFUtil.translate( "addUltimateOscillator", arg,
                "iiiiidii");
        return new CFXYChart(self.addUltimateOscillator(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue(), ((Number)arg[4]).intValue(),
                ((Number)arg[5]).doubleValue(), ((Number)arg[6]).intValue(),
                ((Number)arg[7]).intValue()));
    }

    /**
     * A single String, cast and forwarded.
     */
    public void setNumberLabelFormat(  Object format  )

    {
        Object arg[] = { format };
        CFUtil.translate("setNumberLabelFormat",  arg, "s");
        self.setNumberLabelFormat((String)arg[0]);
    }


    /**
     * Reads follow the type string "iiidii": slot 3 with doubleValue and every other slot with
     * intValue. Same shape as addMFI and addWilliamR.
     */
    public CFXYChart addCCI(Object periodLength, Object topSection,
                            Object zoneRatio, Object overSoldColor, Object overBoughtColor,
                            Object overBoughtOverSoldColor)

    {
        Object arg[] = { periodLength, topSection, zoneRatio,
                overSoldColor, overBoughtColor, overBoughtOverSoldColor };
        CFUtil.translate( "addCCI", arg,
                "iiidii");
        return new CFXYChart(self.addCCI(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).doubleValue(), ((Number)arg[4]).intValue(),
                ((Number)arg[5]).intValue()));
    }

    /**
     * The only forwarding method with no parameters, and it skips translate. A null from the chart
     * becomes "", so callers never receive null; any other string passes through unchanged.
     */
    public String getToolTipDateFormat()
    {
        String ret = self.getToolTipDateFormat();
        if (null == ret)
            ret = "" ;
        return ret;
    }

    /**
     * Shares addEnvelop's "idii" shape and CFInterLineLayer result, with bandWidth as the only
     * double.
     */
    public CFInterLineLayer addBollingerBand(Object periodLength, Object bandWidth,
                                                           Object topSection, Object sectionGap)

    {
        Object arg[] = { periodLength, bandWidth,
                topSection, sectionGap };
        CFUtil.translate( "addBollingerBand", arg,
                "idii");
        return new CFInterLineLayer(self.addBollingerBand(((Number)arg[0]).intValue(),
                ((Number)arg[1]).doubleValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * One color, read with intValue.
     */
    public CFLineLayer addMedianPrice(Object color)

    {
        Object arg[] = { color };
        CFUtil.translate( "addMedianPrice", arg, "i");
        return new CFLineLayer(self.addMedianPrice(
            ((Number)arg[0]).intValue()));
    }


    /**
     * Unlike most methods here, the color comes last, after both sections.
     */
    public CFXYChart addAroon(Object periodLength,
                              Object topSection, Object bottomSection, Object color)

    {
        Object arg[] = { periodLength, topSection,
                bottomSection, color };
        CFUtil.translate( "addAroon", arg,
                "iiii");
        return new CFXYChart(self.addAroon(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }

    /**
     * Three ints in parameter order.
     */
    public CFXYChart addAroonOsc(Object periodLength, Object topSection,
                                 Object bottomSection)

    {
        Object arg[] = { periodLength, topSection,
                bottomSection };
        CFUtil.translate( "addAroonOsc", arg,
                "iii");
        return new CFXYChart(self.addAroonOsc(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue()));
    }

    /**
     * Three ints, with the result wrapped in a CFInterLineLayer.
     */
    public CFInterLineLayer addDonchianChannel(Object periodLength,
                                                             Object topSection, Object bottomSection)

    {
        Object arg[] = { periodLength,
                topSection,bottomSection };
        CFUtil.translate( "addDonchianChannel", arg,
                "iii");
        return new CFInterLineLayer(self.addDonchianChannel(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(),((Number)arg[2]).intValue()));
    }


    /**
     * Same shape as addCCI: slot 3 is read with doubleValue and the rest with intValue.
     */
    public CFXYChart addMFI(Object periodLength, Object topSection,
                            Object zoneRatio, Object overSoldColor, Object overBoughtColor,
                            Object overBoughtOverSoldColor)

    {
        Object arg[] = { periodLength, topSection, zoneRatio,
                overSoldColor, overBoughtColor, overBoughtOverSoldColor };
        CFUtil.translate( "addMFI", arg,
                "iiidii");
        return new CFXYChart(self.addMFI(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).doubleValue(), ((Number)arg[4]).intValue(),
                ((Number)arg[5]).intValue()));
    }


    /**
     * Period then color.
     */
    public CFLineLayer addSimpleMovingAvg(Object periodLength, Object color)

    {
        Object arg[] = { periodLength, color };
        CFUtil.translate( "addSimpleMovingAvg", arg,
                "ii");
        return new CFLineLayer(self.addSimpleMovingAvg(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }


    /**
     * Per "iidi", bandWidth in slot 2 is the double and scaleToPriceChart is read with intValue.
     */
    public CFXYChart addBollingerWidth(Object periodLength, Object topSection,
                                       Object bandWidth, Object scaleToPriceChart)

    {
        Object arg[] = { periodLength, topSection, bandWidth,
                scaleToPriceChart };
        CFUtil.translate( "addBollingerWidth", arg,
                "iidi");
        return new CFXYChart(self.addBollingerWidth(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).doubleValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * Per "DDiis", both data arrays are cast straight to double[] and the two middle slots are
     * read as ints. The last slot is cast to String, matching its s letter.
     */
    public CFInterLineLayer addBand(Object highData, Object lowData,
                                                  Object zoneColor, Object topSection, Object bottomSection)

    {
        Object arg[] = { highData, lowData, zoneColor, topSection,
                bottomSection };
        CFUtil.translate( "addBand", arg,
                "DDiis");
        return new CFInterLineLayer(self.addBand((double[])arg[0],(double[])arg[1],
                ((Number)arg[2]).intValue(), ((Number)arg[3]).intValue(), (String)arg[4]));
    }


    /**
     * Three ints in parameter order.
     */
    public CFXYChart addTRIX(Object periodLength, Object topSection, Object bottomSection)

    {
        Object arg[] = { periodLength, topSection, bottomSection };
        CFUtil.translate( "addTRIX", arg,
                "iii");
        return new CFXYChart(self.addTRIX(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue()));
    }

    /**
     * Two colors, with the result wrapped in a CFHLOCLayer.
     */
    public CFHLOCLayer addHLOC(Object upColor, Object downColor)

    {
        Object arg[] = { upColor, downColor };
        CFUtil.translate( "addHLOC", arg, "ii");
        return new CFHLOCLayer(self.addHLOC(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }

    /**
     * EMAMode is read with intValue, like the period and section slots.
     */
    public CFXYChart addATR(Object periodLength, Object EMAMode,
                            Object topSection, Object bottomSection)

    {
        Object arg[] = { periodLength, EMAMode,
                topSection, bottomSection };
        CFUtil.translate( "addATR", arg,
                "iiii");
        return new CFXYChart(self.addATR(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * Takes no section arguments, only a period and two colors.
     */
    public CFXYChart addStdDev(Object periodLength, Object upColor, Object dnColor)

    {
        Object arg[] = { periodLength, upColor, dnColor };
        CFUtil.translate( "addStdDev", arg,
                "iii");
        return new CFXYChart(self.addStdDev(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue()));
    }

    /**
     * One color, read with intValue.
     */
    public CFLineLayer addCloseLine(Object color)

    {
        Object arg[] = { color};
        CFUtil.translate( "addCloseLine", arg, "i");
        return new CFLineLayer(self.addCloseLine((
            (Number)arg[0]).intValue()));
    }

    /**
     * Same Boolean shape as enableAntiAlias and setAxisOnRight.
     */
    public void setLogScale(Object isLogScale)

    {
        Object arg[] = { isLogScale};
        CFUtil.translate( "setLogScale", arg, "z");
        self.setLogScale(((Boolean)arg[0]).booleanValue());
    }

    /**
     * Period then color.
     */
    public CFLineLayer addExpMovingAvg(Object periodLength, Object color)

    {
        Object arg[] = { periodLength, color};
        CFUtil.translate( "addExpMovingAvg", arg, "ii");
        return new CFLineLayer(self.addExpMovingAvg(
            ((Number)arg[0]).intValue(), ((Number)arg[1]).intValue()));
    }

    /**
     * Same argument shape as addLineIndicator2, but the result is wrapped in a CFBarLayer.
     */
    public CFBarLayer addBarIndicator2(Object mainChart, Object data,
                                               Object barColor, Object applyTo)

    {
        Object arg[] = { mainChart, data,barColor,applyTo};
        CFUtil.translate( "addBarIndicator2", arg,
                "oRalriTia.XYChart;Dis");
        return new CFBarLayer(self.addBarIndicator2((XYChart)arg[0],(double[])arg[1],
        ((Number)arg[2]).intValue(),(String)arg[3]));
    }

    /**
     * Three ints in parameter order.
     */
    public CFXYChart addMomentum(Object periodLength, Object topSection, Object bottomSection)

    {
        Object arg[] = { periodLength, topSection, bottomSection };
        CFUtil.translate( "addMomentum", arg,
                "iii");
        return new CFXYChart(self.addMomentum(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue()));
    }

    /**
     * Returns nothing. Per "DDDDDDi", six arrays are each cast straight to double[], and this
     * method forwards the same array references with no length checks of its own. timeStamps is
     * slot 0, and extraPoints in slot 6 is the only int.
     */
    public void setData(Object timeStamps, Object highData, Object lowData,
                        Object openData, Object closeData, Object volData, Object extraPoints)

    {
        Object arg[] = { timeStamps, highData, lowData, openData, closeData,
                volData, extraPoints };
        CFUtil.translate( "setData", arg,
                "DDDDDDi");
        self.setData((double[])arg[0], (double[])arg[1],
                (double[])arg[2], (double[])arg[3], (double[])arg[4],(double[])arg[5],
                ((Number)arg[6]).intValue());
    }


    /**
     * Same "sdii" shape as setLegendStyle, with topLabels read as an int.
     */
    public void setYAxisStyle(Object font, Object fontSize, Object fontColor, Object topLabels)

    {
        Object arg[] = { font, fontSize, fontColor, topLabels };
        CFUtil.translate( "setYAxisStyle", arg,
                "sdii");
        self.setYAxisStyle((String)arg[0], ((Number)arg[1]).doubleValue(),
                ((Number)arg[2]).intValue(), ((Number)arg[3]).intValue());
    }

    /**
     * The lone slot is cast to Boolean and unboxed.
     */
    public void setAxisOnRight(Object right)

    {
        Object arg[] = { right };
        CFUtil.translate( "setAxisOnRight", arg, "z");
        self.setAxisOnRight(((Boolean)arg[0]).booleanValue());
    }

    /**
     * Four ints in parameter order.
     */
    public CFXYChart addEaseOfMovement(Object periodLength, Object MAPeriod,
                                       Object topSection, Object bottomSection)

    {
        Object arg[] = { periodLength, MAPeriod,
                topSection, bottomSection };
        CFUtil.translate( "addEaseOfMovement", arg,
                "iiii");
        return new CFXYChart(self.addEaseOfMovement(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * Same shape as addCCI and addMFI.
     */
    public CFXYChart addWilliamR(Object periodLength, Object topSection,
                                 Object zoneRatio, Object overSoldColor, Object overBoughtColor,
                                 Object overBoughtOverSoldColor)

    {
        Object arg[] = { periodLength, topSection, zoneRatio,
                overSoldColor, overBoughtColor, overBoughtOverSoldColor };
        CFUtil.translate( "addWilliamR", arg,
                "iiidii");
        return new CFXYChart(self.addWilliamR(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).doubleValue(), ((Number)arg[4]).intValue(),
                ((Number)arg[5]).intValue()));
    }


    /**
     * Five ints, with percentColor last.
     */
    public CFXYChart addSlowStochastic(Object periodLength, Object periods,
                                       Object topSection, Object bottomSection, Object percentColor)

    {
        Object arg[] = { periodLength, periods, topSection,
                bottomSection, percentColor };
        CFUtil.translate( "addSlowStochastic", arg,
                "iiiii");
        return new CFXYChart(self.addSlowStochastic(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue(), ((Number)arg[4]).intValue()));
    }


    /**
     * Two ints, topSection then bottomSection.
     */
    public CFXYChart addPVT(Object topSection, Object bottomSection)

    {
        Object arg[] = { topSection, bottomSection };
        CFUtil.translate( "addPVT", arg,
                "ii");
        return new CFXYChart(self.addPVT(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }


    /**
     * Same seven-int shape as addMACD and addPVO.
     */
    public CFXYChart addPPO(Object shortPeriod, Object longPeriod,
                            Object MACDPeriod, Object MACDScaleFactor, Object MACDAvgScaleFactor,
                            Object topSection, Object bottomSection)

    {
        Object arg[] = { shortPeriod, longPeriod, MACDPeriod,
                MACDScaleFactor, MACDAvgScaleFactor, topSection, bottomSection };
        CFUtil.translate( "addPPO", arg,
                "iiiiiii");
        return new CFXYChart(self.addPPO(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue(), ((Number)arg[4]).intValue(),
                ((Number)arg[5]).intValue(), ((Number)arg[6]).intValue()));
    }


    /**
     * The result is wrapped in a CFBarLayer. topSection comes first and height second.
     */
    public CFBarLayer addVolBars(Object topSection,
                                              Object height, Object upColor, Object downColor)

    {
        Object arg[] = { topSection, height,
                upColor, downColor };
        CFUtil.translate( "addVolBars", arg,
                "iiii");
        return new CFBarLayer(self.addVolBars(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue(), ((Number)arg[2]).intValue(),
                ((Number)arg[3]).intValue()));
    }


    /**
     * Two colors, with the result wrapped in a CFCandleStickLayer.
     */
    public CFCandleStickLayer addCandleStick(Object upColor, Object downColor)

    {
        Object arg[] = { upColor, downColor };
        CFUtil.translate( "addCandleStick", arg, "ii");
        return new CFCandleStickLayer(self.addCandleStick(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }

    /**
     * Two ints, the same shape as addOBV.
     */
    public CFXYChart addCLV(Object topSection, Object bottomSection)

    {
        Object arg[] = { topSection, bottomSection };
        CFUtil.translate( "addCLV", arg,"ii");
        return new CFXYChart(self.addCLV(((Number)arg[0]).intValue(),
                ((Number)arg[1]).intValue()));
    }

}
