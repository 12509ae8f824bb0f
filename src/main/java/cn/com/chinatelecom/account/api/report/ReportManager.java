/*
 * Tracks report sessions by id under the class lock, across three places: the active map, a
 * pending list of ended sessions, and a single currentSession slot. recordResult and updateSession
 * fill in a session. archiveSession ends a session, queues it and schedules at most one delayed
 * flush, while removeSession ends it into currentSession instead. persistAll snapshots and clears
 * that state inside the lock, then writes the strings through ReportStorage outside it.
 */
package cn.com.chinatelecom.account.api.report;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.storage.ReportStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReportManager {
    public static final String TAG = "f";

    /**
     * Active sessions: getSession adds entries, and archiveSession or removeSession take them out.
     */
    public static Map<String, Session> sessions = new HashMap<>();
    public static List<Session> pendingSessions = new ArrayList<>();

    /**
     * Last session ended by removeSession; persistAll writes it once and resets it to null.
     */
    public static Session currentSession = null;

    /**
     * Set to 1 while a delayed flush is pending and back to 0 by persistAll, so a burst of
     * archiveSession calls starts only one timer.
     */
    public static int flushScheduled;

    /**
     * If the map throws, the new session is returned without being registered, so anything set on
     * it is not kept.
     */
    public static synchronized Session getSession(String id) {
        Session ret = null;
        try {
            if (sessions.containsKey(id)) {
                ret = sessions.get(id);
            }
            if (ret == null) {
                ret = new Session(id);
                sessions.put(id, ret);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            ret = new Session(id);
        }

        return ret;
    }

    public static void flush(Context context) {
        persistAll(context);
    }

    public static void saveReport(Context context, String result) {
        ReportStorage.save(context, result);
    }

    /**
     * An active session gets only result. A pending session with a matching id gets jsonString
     * without its "data" key, then result. Malformed JSON throws on the first match and ends the
     * loop.
     */
    public static synchronized void updateSession(String id, String jsonString, String result) {
        try {
            if (sessions.containsKey(id)) {
                Session session = sessions.get(id);
                session.appendData(result);
            } else if (pendingSessions.size() > 0) {
                for (Session session : pendingSessions) {
                    if (session.getId() != null) {
                        if (session.getId().equals(id)) {
                            JSONObject jsonStringOb = new JSONObject(jsonString);
                            jsonStringOb.remove("data");
                            session.appendData(jsonStringOb.toString());
                            session.appendData(result);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * With a null context nothing is cleared and flushScheduled stays 1, so archiveSession
     * schedules no new timer.
     */
    public static void persistAll(Context context) {
        if (context == null) {
            return;
        }
        try {
            List<String> sessionStrings = new ArrayList<>();

            synchronized (ReportManager.class) {
                if (currentSession != null) {
                    sessionStrings.add(currentSession.toString());
                    currentSession = null;
                }

                for (Session s : pendingSessions) {
                    sessionStrings.add(s.toString());
                }

                flushScheduled = 0;

                pendingSessions.clear();
            }

            if (sessionStrings.isEmpty()) {
                return;
            }
            // Written outside the lock so storage work doesn't block session updates.
            ReportStorage.save(context, sessionStrings);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static synchronized void removeSession(String id) {
        try {
            if (sessions.containsKey(id)) {
                currentSession = sessions.get(id);
                currentSession.end();
                sessions.remove(id);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * If jsonString is empty, not JSON, or lacks "result", the code stays -1 and the message stays
     * "". Code 0 stores only the message; any other code, such as -1, also stores result as the
     * detail.
     */
    public static void recordResult(String id, String jsonString, String result) {
        int resultCode = -1;
        String msg = "";

        try {
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject jsonStringOb = new JSONObject(jsonString);
                resultCode = jsonStringOb.getInt("result");
                msg = jsonStringOb.optString("msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Session session = getSession(id).setResult(resultCode);

        if (resultCode == 0) {
            session.setMessage(msg);
        } else {
            session.setMessage(msg).setDetail(result);
        }
    }

    public static void archiveSession(String id) {

        try {
            synchronized (ReportManager.class) {
                if (sessions.containsKey(id)) {
                    Session s = sessions.get(id);
                    s.end();
                    pendingSessions.add(s);
                    sessions.remove(id);
                }

                // The session just queued will be written by the flush already scheduled.
                if (flushScheduled == 1) {
                    return;
                }

                if (pendingSessions.isEmpty()) {
                    return;
                } else {
                    flushScheduled = 1;
                }
            }

            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    flush(CtAuth.mContext);
                }
            };
            Timer timer = new Timer();
            // Flushes once after 8000 ms, using whatever CtAuth.mContext holds at that moment.
            timer.schedule(timerTask, 8000);

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
