/*
 * Holds a logged-in player's profile and wallet fields. The cash balance is stored as text and
 * converted to a number when read.
 */
package com.callaria.alc.lottery.data.model.response.login;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({ "UnusedDeclaration" })
public class Player
{
    private String nickname;
    private String firstName;
    private long lastLoginDateTime;
    // Gson fills this field from the JSON key "cardId".
    @SerializedName("cardId")
    private String playerCardId;
    private String cashBalance;
    private String province;
    private int playerState;
    private int walletId;
    // Defaults to the empty string rather than null when never set.
    private String tier = "";

    public String getNickname()
    {
        return nickname;
    }

    public int getWalletId()
    {
        return walletId;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public long getLastLoginDateTime()
    {
        return lastLoginDateTime;
    }

    public String getPlayerCardId()
    {
        return playerCardId;
    }

    // Parses the stored text. An empty string is first overwritten with "-1", so this call and
    // later calls return -1.0. Non-numeric text throws NumberFormatException, and a null balance
    // throws NullPointerException at equals.
    public double getCashBalance()
    {
        if (cashBalance.equals(""))
        {
            cashBalance = "-1";
        }
        return Double.parseDouble(cashBalance);
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setLastLoginDateTime(long lastLoginDateTime)
    {
        this.lastLoginDateTime = lastLoginDateTime;
    }

    public void setPlayerCardId(String playerCardId)
    {
        this.playerCardId = playerCardId;
    }

    // Stores the number as text, for example 12.5 becomes "12.5", which getCashBalance later
    // parses back.
    public void setCashBalance(double cashBalance)
    {
        this.cashBalance = String.valueOf(cashBalance);
    }

    public int getPlayerState()
    {
        return playerState;
    }

    public void setPlayerState(int playerState)
    {
        this.playerState = playerState;
    }

    public String getProvince()
    {
        return province;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public String getTier()
    {
        return tier;
    }

    public void setTier(String tier)
    {
        this.tier = tier;
    }
}
