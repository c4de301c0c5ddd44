/*
 * Holds the app package's custom cloud-messaging permission name as a constant.
 */
package com.tornetor.game.crystalcrush;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.tornetor.game.crystalcrush.permission.C2D_MESSAGE";
    }
}
