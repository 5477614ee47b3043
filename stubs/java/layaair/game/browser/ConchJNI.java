// Stand-in for the LayaAir engine's native bridge: keeps, in order, the scripts the app runs in the game.
package layaair.game.browser;

import java.util.ArrayList;
import java.util.List;

public final class ConchJNI {
    /** The scripts passed to RunJS, oldest first (the game's side reads them). */
    public static final List<String> scripts = new ArrayList<>();

    private ConchJNI() {
    }

    public static void RunJS(String script) {
        scripts.add(script);
    }
}
