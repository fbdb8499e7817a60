/*
 * Loads an environment config by name from the app's assets and turns it into an Environment with
 * Gson: getConfig reads the whole asset into a byte array, builds a String from it and parses
 * that.
 */
package com.callaria.alc.lottery.data.local;

import android.content.Context;

import com.google.gson.Gson;
import com.callaria.alc.lottery.injection.ApplicationContext;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Reads the environments config files and returns the appropriate environment config file
 */
public class EnvironmentSetup {

    @ApplicationContext
    Context context;
    private final Gson gson;

    /**
     * Constructor for enviroment setup
     */
    @Inject
    public EnvironmentSetup(@ApplicationContext Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public Environment getConfig(String environmentName) {
        byte[] buffer = null;
        try {
            // The name is upper-cased to build the path, so "dev" and "DEV" both open
            // config/ALC/DEV.json.
            InputStream is = context.getAssets().open("config/ALC/"+environmentName.toUpperCase()+".json");
            int size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // new String(buffer) decodes the bytes with the platform default charset.
        return gson.fromJson(new String(buffer), Environment.class);
    }
}
