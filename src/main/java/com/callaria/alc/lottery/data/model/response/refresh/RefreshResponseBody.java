/*
 * Body of a refresh response that exposes one User through getUser and has no setter for it.
 */
package com.callaria.alc.lottery.data.model.response.refresh;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;
import com.callaria.alc.lottery.data.model.response.login.User;

public class RefreshResponseBody extends BaseBody {

    private User user;

    public User getUser() {
        return user;
    }

}
