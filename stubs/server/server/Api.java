package server;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * One service of the replacement server (one file each: LoginApi, MainApi, ...). A new service is a
 * new class of this package that implements this interface with a public no-argument constructor:
 * {@link #all()} finds it beside this class, so no list has to be edited.
 */
public interface Api {
    void register(Server server);

    static List<Api> all() {
        List<Api> apis = new ArrayList<>();
        try {
            File dir = new File(Api.class.getResource("Api.class").toURI()).getParentFile();
            String[] names = dir.list();
            java.util.Arrays.sort(names);
            for (String name : names) {
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                Class<?> c = Class.forName("server." + name.substring(0, name.length() - 6));
                if (Api.class.isAssignableFrom(c) && !c.isInterface()) {
                    apis.add((Api) c.getConstructor().newInstance());
                }
            }
        } catch (ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return apis;
    }
}
