// Stand-in for the China Telecom account SDK inside OneLogin (not served by Maven Central): one
// report session (id, start/end times, result, message, detail and appended data) that
// ReportManager keeps and stores as JSON.
package cn.com.chinatelecom.account.api.report;

import org.json.JSONException;
import org.json.JSONObject;

public class Session {

    private final String id;
    private final long startTime = System.currentTimeMillis();
    private long endTime;
    private int result = -1;
    private String message = "";
    private String detail = "";
    private final StringBuilder data = new StringBuilder();

    public Session(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Session appendData(String value) {
        if (value != null) {
            if (data.length() > 0) data.append('\n');
            data.append(value);
        }
        return this;
    }

    public Session setResult(int result) {
        this.result = result;
        return this;
    }

    public Session setMessage(String message) {
        this.message = message;
        return this;
    }

    public Session setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public void end() {
        endTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).put("startTime", startTime).put("endTime", endTime).put("result", result)
                    .put("msg", message).put("detail", detail).put("data", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
