package com.callaria.alc.lottery.data.model.response.games;

import com.callaria.alc.lottery.data.games.DailyGrand;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.ui.DateFormatter;

import java.util.Date;

/**
 * One game's next-draw data. Flags such as the jackpot limit and the countdown come from the
 * configuration looked up by name.
 */
public class Game
{
    private String name;
    private String nextDrawDate = "";
    /**
     * -1 is the value until a jackpot is set.
     */
    private long nextDrawJackpot = -1;
    private String nextDrawJackpotDescription = "";
    private int nextDrawEstimatedPromotionalDraws;

    public String getName()
    {
        return name;
    }

    /**
     * The lookup runs on every call and nothing is cached, so hasJackpotLimit, hasEstimatedJackpot
     * and hasCountdownTimer each repeat it.
     */
    public GameConfiguration getGameData()
    {
        return GameDataFactory.getGameData(name);
    }

    public String getNextDraw()
    {
        return nextDrawDate;
    }

    public long getNextDrawJackpot()
    {
        return nextDrawJackpot;
    }

    public int getNextDrawEstimatedPromotionalDraws()
    {
        return nextDrawEstimatedPromotionalDraws;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNextDrawDate(String date)
    {
        nextDrawDate = date;
    }

    public void setNextDrawJackpot(long jackpot)
    {
        nextDrawJackpot = jackpot;
    }

    public void setNextDrawEstimatedPromotionalDraws(int draws)
    {
        nextDrawEstimatedPromotionalDraws = draws;
    }

    public boolean hasJackpotLimit()
    {
        return getGameData().hasJackpotLimit();
    }

    public boolean hasEstimatedJackpot()
    {
        return getGameData().hasEstimatedJackpot();
    }

    public boolean hasCountdownTimer()
    {
        return getGameData().hasCountdownTimer();
    }

    /**
     * Checks if the next draw is going to occur within 15 minutes of the provided time
     * 
     * @param referenceTime The time to check against the next draw time
     * @return True if the next draw is within 15 minutes of the provided time, otherwise false
     */
    public boolean isNextDrawIn15minutes(long referenceTime)
    {
        long timeRemaining = getRemaining(referenceTime);
        // A negative remainder means the draw time has passed, which counts as not within the
        // window.
        if (timeRemaining < 0)
        {
            return false;
        }

        return getRemaining(referenceTime) <= DateFormatter.FIFTEEN_MINUTES;
    }

    /**
     * Checks if the next draw is going to occur within 24 hours of the provided time
     *
     * @param referenceTime The time to check against the next draw time
     * @return True if the next draw is within 24 hours of the provided time, otherwise false
     */
    public boolean isNextDrawIn24Hours(long referenceTime)
    {
        long timeRemaining = getRemaining(referenceTime);
        if (timeRemaining < 0)
        {
            return false;
        }

        return getRemaining(referenceTime) <= DateFormatter.TWENTYFOUR_HOURS;
    }

    public long getRemaining(long currentTimeMS)
    {
        // Milliseconds until the next draw, negative once it has passed. Example: draw at
        // 1,000,000 and now at 400,000 gives 600,000.
        return this.getNextDrawDate().getTime() - currentTimeMS;
    }

    public Date getNextDrawDate()
    {
        return DateFormatter.getNextDrawDate(this.getNextDraw());
    }

    public void setNextDrawJackpotDescription(String description)
    {
        this.nextDrawJackpotDescription = description;
    }

    public String getNextDrawJackpotDescription()
    {
        return nextDrawJackpotDescription;
    }

    public boolean isDailyGrandGame()
    {
        // True only when the configuration found for this name is a DailyGrand.
        return getGameData() instanceof DailyGrand;
    }
}
