/*
 * Holds a login session: the auth token with its expiry value, the auth signature, a cart handle
 * and the Player profile. Every field has a plain getter and setter with no checks.
 */
package com.callaria.alc.lottery.data.model.response.login;

public class User
{
    private String authToken;
    /**
     * Raw expiry value; nothing in this class compares it with the current time.
     */
    private long authTokenExpires;
    private Player player;
    private String authSignature;
    private String cartHandle;

    public String getAuthToken()
    {
        return authToken;
    }

    public long getAuthTokenExpires()
    {
        return authTokenExpires;
    }

    public void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    public void setAuthTokenExpires(long authTokenExpires)
    {
        this.authTokenExpires = authTokenExpires;
    }

    public Player getPlayer()
    {
        return player;
    }

    public void setPlayer(Player player)
    {
        this.player = player;
    }

    public void setAuthSignature(String authSignature)
    {
        this.authSignature = authSignature;
    }

    public String getAuthSignature()
    {
        return authSignature;
    }

    public void setCartHandle(String cartHandle)
    {
        this.cartHandle = cartHandle;
    }

    public String getCartHandle()
    {
        return cartHandle;
    }
}
