// Stand-in for the LayaAir engine's Java-to-JS callback: keeps, in order, each callback sent to the game.
package layaair.game.browser;

import java.util.ArrayList;
import java.util.List;

public final class ExportJavaFunction {
    /** One callback to the game's JS: the named class, its method and the value. */
    public static final class Call {
        public final String className;
        public final String method;
        public final Object value;

        Call(String className, String method, Object value) {
            this.className = className;
            this.method = method;
            this.value = value;
        }
    }

    /** The callbacks sent to the game, oldest first. */
    public static final List<Call> calls = new ArrayList<>();

    private ExportJavaFunction() {
    }

    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        calls.add(new Call(cls.getName(), method, value));
    }
}
