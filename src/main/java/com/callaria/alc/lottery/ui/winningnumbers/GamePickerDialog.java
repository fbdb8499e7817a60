/*
 * Shows a title-less dialog of game icons. Tapping an icon passes that game's configuration to the
 * GamePickerView callback and closes the dialog. onCreate picks one of two layouts, depending on
 * whether Hit or Miss should be offered, then looks up the icons and attaches listeners, so the
 * views exist only after the dialog has been created. The owner can then update the current game
 * icon and the change-game label, and the chevron closes the dialog without a selection.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.games.GameDataFactory;

public class GamePickerDialog extends Dialog {

    /**
     * Receives the chosen game and is held for the dialog's lifetime; it is never replaced.
     */
    private GamePickerView gamePickerView;

    /**
     * Assigned in onCreate, and setLabel relies on it, so it is null until the dialog has been
     * created.
     */
    private TextView lblChangeGame;

    public GamePickerDialog(Context context, GamePickerView gamePickerView) {
        super(context);
        this.gamePickerView = gamePickerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(configureLayoutForHitOrMiss());
        Window window = this.getWindow();
        WindowManager.LayoutParams attribute = window.getAttributes();
        // Takes the vertical offset from a constant owned by WinningNumbersFragment.
        attribute.y = WinningNumbersFragment.GAME_PICKER_DIALOG_VERTICAL_OFFSET;

        ImageView lottoMaxView = findViewById(R.id.game_picker_lottomax);
        ImageView lotto649View = findViewById(R.id.game_picker_lotto649);
        ImageView atlantic49View = findViewById(R.id.game_picker_atlantic49);
        ImageView kenoAtlanticView = findViewById(R.id.game_picker_kenoatlantic);
        ImageView lotto4View = findViewById(R.id.game_picker_lotto4);
        ImageView pokerLottoView = findViewById(R.id.game_picker_pokerlotto);
        ImageView salsaBingoView = findViewById(R.id.game_picker_salsabingo);
        ImageView buckoView = findViewById(R.id.game_picker_bucko);
        ImageView dailyGrandView = findViewById(R.id.game_picker_daily_grand);
        lblChangeGame = findViewById(R.id.lbl_winning_numbers_change_game);

        // Each icon listener reports its game first and dismisses second, so the callback runs
        // while the dialog is still showing.
        lottoMaxView.setOnClickListener(l -> {
            gamePickerView.gameSelected(GameDataFactory.LOTTO_MAX);
            dismiss();
        });
        lotto649View.setOnClickListener(l -> {
            gamePickerView.gameSelected(GameDataFactory.LOTTO_649);
            dismiss();
        });

        atlantic49View.setOnClickListener(l -> {
            gamePickerView.gameSelected(GameDataFactory.ATLANTIC_49);
            dismiss();
        });
        kenoAtlanticView.setOnClickListener(l -> {
            gamePickerView.gameSelected(GameDataFactory.KENO_ATLANTIC);
            dismiss();
        });
        lotto4View.setOnClickListener(l -> {
            gamePickerView.gameSelected(GameDataFactory.LOTTO_4);
            dismiss();
        });
        pokerLottoView.setOnClickListener(l -> {
            gamePickerView.gameSelected(GameDataFactory.POKER_LOTTO);
            dismiss();
        });
        salsaBingoView.setOnClickListener(l -> {
            gamePickerView.gameSelected(GameDataFactory.SALSA_BINGO);
            dismiss();
        });
        buckoView.setOnClickListener(l -> {
            gamePickerView.gameSelected(GameDataFactory.BUCKO);
            dismiss();
        });

        dailyGrandView.setOnClickListener(l -> {
            gamePickerView.gameSelected(GameDataFactory.DAILY_GRAND);
            dismiss();
        });

        setupHitOrMissOnClickListener();

        setUpOnClickListener();
    }

    private void setupHitOrMissOnClickListener() {
        ImageView hitOrMissView = findViewById(R.id.game_picker_hitormiss);
        // When the inflated layout has no Hit or Miss icon, findViewById returns null and no
        // listener is attached.
        if (hitOrMissView != null) {
            hitOrMissView.setOnClickListener(l -> {
                gamePickerView.gameSelected(GameDataFactory.HIT_OR_MISS);
                dismiss();
            });
        }
    }

    private int configureLayoutForHitOrMiss() {
        // This choice decides which icons exist, which is why setupHitOrMissOnClickListener must
        // tolerate a missing view.
        if (GameDataFactory.shouldShowHitOrMiss()) {
            return R.layout.game_picker_dialog_with_hit_or_miss;
        } else {
            return R.layout.game_picker_dialog;
        }
    }

    /**
     * Looks the icon up in the dialog's content on each call, so it only works after onCreate has
     * set the layout.
     */
    void setCurrentGameImage(int imageId){
        ((ImageView) findViewById(R.id.current_game_icon)).setImageResource(imageId);
    }

    void setLabel(String text){
        lblChangeGame.setText(text);
    }

    private void setUpOnClickListener() {

        ImageView btnclose = findViewById(R.id.game_picker_chevron);
        // Closing from the chevron dismisses without notifying GamePickerView.
        btnclose.setOnClickListener(view -> {
            dismiss();
        }
        );
    }
}
