// Stand-in for the China Telecom account SDK inside OneLogin (not served by Maven Central): appends
// report lines to a private file of the app.
package cn.com.chinatelecom.account.storage;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class ReportStorage {

    static final String FILE = "ct_account_report";

    public static synchronized void save(Context context, List<String> reports) {
        try (FileOutputStream out = context.openFileOutput(FILE, Context.MODE_APPEND)) {
            for (String report : reports) {
                out.write((report + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void save(Context context, String report) {
        save(context, Collections.singletonList(report));
    }
}
