package com.callaria.alc.lottery.data.model.response.games;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Games
{
    private List<Game> game = new ArrayList<Game>();

    private List<String> gameNames = new ArrayList<String>(Arrays.asList("ibingo", "instantwin", "Lotto", "Proline", "icasino"));

    public List<Game> getGame()
    {
        // Appends to whatever the list already holds one Game per built-in name, each with only
        // its name set.
        for (String gameName: gameNames)
        {
            Game game = new Game();
            game.setName(gameName);
            this.game.add(game);
        }
        return game;
    }

    public void setGame(List<Game> game)
    {
        this.game = game;
    }
}
