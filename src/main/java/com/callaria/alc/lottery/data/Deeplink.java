/*
 * Parcelable description of where to navigate: a screen tag, a game configuration and a url, plus
 * a flag telling whether a real game was given. On construction, a missing screen becomes
 * NO_SCREEN, a missing game the default game and a missing url an empty string. make and its two
 * wrappers return the shared NULL_DEEPLINK unless the input has a non-empty screen name or an http
 * or https url, and isUsable tells a caller whether a deeplink leads anywhere. A parcel holds
 * three strings in the order screen, game, url, and reading them back goes through make.
 */
package com.callaria.alc.lottery.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;

public class Deeplink implements Parcelable
{
  private final GameConfiguration game;
  private final String url;
  private final ScreenTag screen;
  private final boolean createdWithValidGame;

  public static final String KEY = "DEEPLINK_KEY";
  /**
   * Shared marker for no deeplink; isUsable compares against it by identity.
   */
  public static final Deeplink NULL_DEEPLINK = new Deeplink(null, null);

  public static final Parcelable.Creator<Deeplink> CREATOR
      = new Parcelable.Creator<Deeplink>()
  {
    @Override
    public Deeplink createFromParcel(Parcel in)
    {
      // Reads in the same order writeToParcel writes; a parcel with neither a screen name nor a
      // valid url comes back as NULL_DEEPLINK.
      return Deeplink.make(in.readString(), in.readString(), in.readString());
    }

    @Override
    public Deeplink[] newArray(int size)
    {
      return new Deeplink[size];
    }
  };

  public Deeplink(ScreenTag screen, GameConfiguration game)
  {
    this(screen, game, "");
  }

  public Deeplink(ScreenTag screen, GameConfiguration game, String url)
  {
    this.screen = screen == null ? ScreenTag.NO_SCREEN : screen;
    // Recorded before the fallback below replaces a null game, so callers can still tell a real
    // choice from the default.
    this.createdWithValidGame = game != null;
    this.game = game == null ? GameDataFactory.LOTTO_MAX : game;
    this.url = url == null ? "" : url;
  }

  public Deeplink(final String url) {
    this(null, null, url);
  }


  /**
   *  Get the game for the this deeplink. Note that the validity of the
   *  game can be determine with {@link #wasCreatedWithValidGame()}
   */
  public GameConfiguration getGame()
  {
    return game;
  }

  public ScreenTag getScreen()
  {
    return screen;
  }

  public String getUrl()
  {
    return url;
  }

  public boolean wasCreatedWithValidGame()
  {
    return this.createdWithValidGame;
  }

  public static Deeplink make(String screen, String game, String url)
  {
    if (isValidScreenName(screen) || isValidUrl(url))
    {
      final ScreenTag screenTag = ScreenTag.getFor(screen);
      // No game name gives no game, so the deeplink falls back to LOTTO_MAX with no valid game.
      final GameConfiguration gameConfig = (game == null) ? null : GameDataFactory.getGameData(game);
      String urlToUse = (url == null) ? "" : url;
      return new Deeplink(screenTag, gameConfig, urlToUse);
    } else {
      return NULL_DEEPLINK; // neither a screen name nor a valid url
    }
  }

  public static Deeplink makeForScreen(String screen, String game) {
    return make(screen, game, null);
  }

  public static Deeplink makeForUrl(final String url) {
    return make(null, null, url);
  }

  public static boolean isValidUrl(final String url) {
    // Only the scheme prefix is checked, ignoring case; the rest of the string is not parsed.
    return url != null && !url.isEmpty()
            && (url.toLowerCase().startsWith("https://") || url.toLowerCase().startsWith("http://"));
  }

  public static boolean hasValidUrl(final Deeplink deeplink) {
    return isValidUrl(deeplink.getUrl());
  }

  private static boolean isValidScreenName(final String screen) {
    return screen != null && !screen.isEmpty();
  }

  public static boolean isUsable(final Deeplink deeplink) {
    // Usable only when it is a real instance other than the marker and has a screen or a valid
    // url, so a deeplink built directly with neither fails.
    return (deeplink != null) && (deeplink != NULL_DEEPLINK) &&
            ((deeplink.getScreen() != ScreenTag.NO_SCREEN) || hasValidUrl(deeplink));
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(ScreenTag.getScreenName(this.getScreen()));
    // No name is written for the fallback game, so the read-back deeplink has no valid game either.
    dest.writeString(createdWithValidGame ? GameDataFactory.getGameName(this.getGame()) : null);
    dest.writeString(this.getUrl());
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }
    if (!(aObject instanceof Deeplink))
    {
      return false;
    }

    Deeplink other = (Deeplink) aObject;
    // Screen and game are compared by reference and url by content, and the valid-game flag must
    // match too.
    return (!(other.getScreen() != this.getScreen() ||
            other.getGame() != this.getGame() ||
            !other.getUrl().equals(this.getUrl()) ||
            other.createdWithValidGame != this.createdWithValidGame));
  }


  /**
   * Combines the screen, game and url so that equal deeplinks share a hash.
   */
  @Override
  public int hashCode()
  {
    int result = 17;
    // The valid-game flag is left out of the hash; equal deeplinks still hash alike because the
    // flag only narrows equals.
    result = 31 * result + this.screen.hashCode();
    result = 31 * result + this.game.hashCode();
    result = 31 * result + this.url.hashCode();
    return result;
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();

    builder.append("{ deeplink: {screenTag: \"");
    builder.append(ScreenTag.getScreenName(this.getScreen()));
    builder.append("\"; gameData: \"");
    builder.append(GameDataFactory.getGameName(this.getGame()));
    builder.append("\"; url: \"");
    builder.append(this.getUrl());
    builder.append("\"}}");

    return builder.toString();
  }
}
