// Stand-in for the LayaAir engine's event listener: the game's events into the app.
package layaair.game.conch;

public interface ILayaEventListener {
    void onEvent(int type, String reason, String msg);
}
