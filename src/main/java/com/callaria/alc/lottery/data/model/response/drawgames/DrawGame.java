/*
 * Plain data holder for one draw-game entry: a date string, a game code, a display name and a
 * numeric id. The values are read through getters and filled through setters.
 */
package com.callaria.alc.lottery.data.model.response.drawgames;

public class DrawGame
{
    private String date;
    private String game;
    private String gameName;
    private long id;

    public String getDate()
    {
        return date;
    }

    public String getGame()
    {
        return game;
    }

    public String getGameName()
    {
        return gameName;
    }

    public long getId()
    {
        return id;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setGame(String game)
    {
        this.game = game;
    }

    public void setId(long id)
    {
        this.id = id;
    }

}
