package RalriTia;

//
// A chart made of several charts placed in one image.
//
public class MultiChart extends BaseChart
{
}
