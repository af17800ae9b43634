/*
 * Holds a single user id in a public field.
 */
package lv.telvarel.game.net.model;

public class UserAuth {
    
    public String userId;
}
