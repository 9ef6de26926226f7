import java.nio.file.Files;
import java.nio.file.Paths;

// Runs a CFML file in Lucee through JSR-223, with the output folder given as
// the system property ralritia.out, then exits (Lucee's threads would keep the
// JVM alive). Usage: java RunCfml.java <file.cfm> <output folder>
public class RunCfml {
    public static void main(String[] args) throws Exception {
        String code = new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8");
        System.setProperty("ralritia.out", args[1]);
        int status = 0;
        try {
            new lucee.runtime.script.CFMLScriptEngineFactory().getScriptEngine().eval(code);
        } catch (Exception e) {
            e.printStackTrace();
            status = 1;
        }
        System.exit(status);
    }
}
