/*
 * Feeds hand-written draw game detail replies to the Gson that ApiModule builds with
 * ItemTypeAdapterFactory, and reads them as DrawGameDetailsResponse. DETAILS is a format template:
 * its first hole is the prizePayout value and its second is the whole promotionalDraws value. Each
 * test changes only those two parts, so any difference in the result comes from how the adapters
 * treat that shape.
 */
package com.callaria.alc.lottery.injection.module;

import com.google.gson.Gson;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetails;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.remote.service.ItemTypeAdapterFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

/**
 * The Gson the app's Retrofit uses: replies wrapped in "response" or bare, lists sent as an array
 * or as a single object, wrappers sent as a primitive.
 */
public class ApiModuleGsonTest {

    /**
     * Built as ApiModule provides it; JUnit makes a new test instance, and so a new Gson, for each
     * test method.
     */
    private final Gson gson = new ApiModule().provideGson(new ItemTypeAdapterFactory());

    private static final String DETAILS = "{\"body\":{\"drawGame\":{\"id\":1001,\"gameName\":\"LottoMax\","
            + "\"winningNumbers\":\"3,11,19,24,31,38,45\","
            + "\"prizePayouts\":{\"prizePayout\":%s},"
            + "\"promotionalDraws\":%s}}}";

    private static final String PAYOUT = "{\"type\":\"LottoMax_7of7\",\"numberOfPrizes\":1,\"prizeValue\":\"60000000\"}";

    @Test
    public void wrappedAndBareRepliesReadAlike() {
        // Two payouts in a real array and an empty promotionalDraw array: the plain shape the
        // others are measured against.
        String bare = String.format(DETAILS, "[" + PAYOUT + "," + PAYOUT + "]", "{\"promotionalDraw\":[]}");
        DrawGameDetails fromBare = gson.fromJson(bare, DrawGameDetailsResponse.class).getDrawGameDetails();
        // The same text under a "response" key must give the same values as the bare reply.
        DrawGameDetails fromWrapped = gson.fromJson("{\"response\":" + bare + "}", DrawGameDetailsResponse.class)
                .getDrawGameDetails();

        assertEquals(1001, fromBare.getId());
        assertEquals(fromBare.getWinningNumbers(), fromWrapped.getWinningNumbers());
        assertEquals(2, fromWrapped.getPrizePayouts().getPrizePayout().size());
    }

    @Test
    public void aSingleObjectWhereAListIsExpectedIsAListOfOne() {
        // Here prizePayout holds PAYOUT alone and promotionalDraw holds one object; both must read
        // as lists of one element.
        String reply = String.format(DETAILS, PAYOUT, "{\"promotionalDraw\":{\"winningNumbers\":\"1,2,3\"}}");
        DrawGameDetails details = gson.fromJson(reply, DrawGameDetailsResponse.class).getDrawGameDetails();

        assertEquals("60000000", details.getPrizePayouts().getPrizePayout().get(0).getPrizeValue());
        assertEquals(1, details.getPromotionalDraws().getPromotionalDraw().size());
    }

    @Test
    public void aPrimitiveInPlaceOfAWrapperIsNoneButInPlaceOfAListIsRefused() {
        // An empty string where the promotionalDraws object belongs reads as null, while the
        // payouts beside it still read.
        DrawGameDetails details = gson.fromJson(String.format(DETAILS, PAYOUT, "\"\""), DrawGameDetailsResponse.class)
                .getDrawGameDetails();
        assertNull(details.getPromotionalDraws());
        assertNotNull(details.getPrizePayouts());

        // A string where the prizePayout list belongs makes fromJson throw, instead of yielding
        // null or an empty list.
        assertThrows(RuntimeException.class,
                () -> gson.fromJson(String.format(DETAILS, "\"none\"", "{}"), DrawGameDetailsResponse.class));
    }

    @Test
    public void aNullListInAWrapperIsAnEmptyList() {
        // An explicit null list inside its wrapper reads as an empty list, so size() gives 0
        // rather than a NullPointerException.
        DrawGameDetails details = gson.fromJson(String.format(DETAILS, PAYOUT, "{\"promotionalDraw\":null}"),
                DrawGameDetailsResponse.class).getDrawGameDetails();
        assertEquals(0, details.getPromotionalDraws().getPromotionalDraw().size());
    }
}
