import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Set;

/**
 * Jetifies the libraries built against android.support, as Android's build does (android.enableJetifier):
 * `java -cp JETIFIER_CLASSPATH Jetify.java OUT_DIR AAR...` writes OUT_DIR/NAME.aar for each AAR that names
 * android.support types (in its classes, strings, layouts or manifest); AndroidX's own AARs, and AARs that
 * need no change, are left as they are.
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (int i = 1; i < args.length; i++) {
            File aar = new File(args[i]);
            if (!processor.isNewDependencyFile(aar)) {
                processor.transform2(Set.of(new FileMapping(aar, new File(args[0], aar.getName()))), false, true);
            }
        }
    }
}
