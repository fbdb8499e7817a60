package com.callaria.alc.lottery.data.model.response.games;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Games
{
    private List<Game> game = new ArrayList<Game>();

    private List<String> gameNames = new ArrayList<String>(Arrays.asList("ibingo", "instantwin", "Lotto", "Proline", "icasino"));

    private transient boolean gameNamesAdded;

    public List<Game> getGame()
    {
        // On the first read only, appends one Game per built-in name, each with only its name set.
        if (!gameNamesAdded)
        {
            for (String gameName: gameNames)
            {
                Game game = new Game();
                game.setName(gameName);
                this.game.add(game);
            }
            gameNamesAdded = true;
        }
        return game;
    }

    public void setGame(List<Game> game)
    {
        this.game = game;
    }
}
