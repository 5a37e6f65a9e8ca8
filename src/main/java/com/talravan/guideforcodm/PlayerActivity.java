/*
 * Shows the player drawer layout and titles the window from the CardItem passed under
 * HomeActivity.EXTRA_ITEM.
 */
package com.talravan.guideforcodm;

import android.app.Activity;
import android.os.Bundle;

import com.talravan.guideforcodm.binding.PlayerDrawerBinding;

public class PlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PlayerDrawerBinding player = new PlayerDrawerBinding(null, getLayoutInflater().inflate(R.layout.player_drawer, null));
        setContentView(player.root);
        // Without that extra the cast yields null and reading title throws NullPointerException.
        setTitle(((CardItem) getIntent().getSerializableExtra(HomeActivity.EXTRA_ITEM)).title);
    }
}
