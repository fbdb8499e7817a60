/*
 * Reply body that adds a User, read through one getter, to BaseBody.
 */
package com.callaria.alc.lottery.data.model.response.login;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

public class LoginBody extends BaseBody
{
    private User user;

    public User getUser()
    {
        return user;
    }
}
