package server;

/** Thrown by a handler: the request gets the failure envelope {code, msg, data:null}. */
public class Fail extends RuntimeException {
    public static final int NOT_LOGGED_IN = 401;

    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public Fail(String msg) {
        this(400, msg);
    }
}
