package app.player.core;

import j.f.a.a.y;

public class PlayerWrapper {
    public y player;

    public PlayerWrapper(y player){
        this.player = player;
    }

    /**
     * Returns 0 when no player is attached.
     */
    public long getCurrentPosition() {
        return player == null ? 0 : player.u();
    }

    public boolean isReady() {
        return player != null && player.m() == 3 && player.k();
    }

    /**
     * Returns false, starting nothing, when no player is attached.
     */
    public boolean play() {
        if (player != null) {
            player.f(true);
            return true;
        }

        return false;
    }

}
