package RalriTia;

//
// A least-squares trend line of the data, with optional bands.
//
public class TrendLayer extends Layer
{
    int imageMapWidth = 10;

    public double getSlope() { throw new UnsupportedOperationException("TrendLayer: issue 6"); }
    public double getIntercept() { throw new UnsupportedOperationException("TrendLayer: issue 6"); }
    public double getCorrelation() { throw new UnsupportedOperationException("TrendLayer: issue 6"); }
    public double getStdError() { throw new UnsupportedOperationException("TrendLayer: issue 6"); }

    //
    // The trend line.
    //
    public Line getLine()
    {
        throw new UnsupportedOperationException("TrendLayer.getLine: issue 6");
    }

    //
    // Adds the confidence band of the mean at the given confidence.
    //
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor, int lowerEdgeColor, int lowerLineWidth)
    {
        throw new UnsupportedOperationException("TrendLayer.addConfidenceBand: issue 6");
    }
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor, int lowerEdgeColor) {
        addConfidenceBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth,
            lowerFillColor, lowerEdgeColor, -1);
    }
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor) {
        addConfidenceBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth,
            lowerFillColor, -1, -1);
    }
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth) {
        addConfidenceBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth, -1, -1, -1);
    }
    public void addConfidenceBand(double confidence, int upperFillColor, int upperEdgeColor) {
        addConfidenceBand(confidence, upperFillColor, upperEdgeColor, 1, -1, -1, -1);
    }
    public void addConfidenceBand(double confidence, int upperFillColor) {
        addConfidenceBand(confidence, upperFillColor, 0xff000000, 1, -1, -1, -1);
    }

    //
    // Adds the prediction band of a new point at the given confidence.
    //
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor, int lowerEdgeColor, int lowerLineWidth)
    {
        throw new UnsupportedOperationException("TrendLayer.addPredictionBand: issue 6");
    }
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor, int lowerEdgeColor) {
        addPredictionBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth,
            lowerFillColor, lowerEdgeColor, -1);
    }
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth, int lowerFillColor) {
        addPredictionBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth,
            lowerFillColor, -1, -1);
    }
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor,
        int upperLineWidth) {
        addPredictionBand(confidence, upperFillColor, upperEdgeColor, upperLineWidth, -1, -1, -1);
    }
    public void addPredictionBand(double confidence, int upperFillColor, int upperEdgeColor) {
        addPredictionBand(confidence, upperFillColor, upperEdgeColor, 1, -1, -1, -1);
    }
    public void addPredictionBand(double confidence, int upperFillColor) {
        addPredictionBand(confidence, upperFillColor, 0xff000000, 1, -1, -1, -1);
    }

    public void setImageMapWidth(int width) { imageMapWidth = width; }
}
