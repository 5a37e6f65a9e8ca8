/*
 * Builds the home screen by inflating the drawer layout and adding a card container into its
 * content area. One card is then added per string in R.array.card_titles. Each card binding gets
 * an ItemViewModel colored from R.array.palette in turn, a CardItem and the raw title. The shared
 * click listener starts PlayerActivity with the clicked CardItem as the EXTRA_ITEM extra.
 */
package com.talravan.guideforcodm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.talravan.guideforcodm.binding.CardItemBinding;
import com.talravan.guideforcodm.binding.ContainerBinding;
import com.talravan.guideforcodm.binding.HomeDrawerBinding;

public class HomeActivity extends Activity {

    /**
     * Key that PlayerActivity uses to read the CardItem back.
     */
    public static final String EXTRA_ITEM = "item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = getLayoutInflater();
        final HomeDrawerBinding home = new HomeDrawerBinding(null, inflater.inflate(R.layout.home_drawer, null));
        setContentView(home.root);
        // attachToRoot is false so the layout params come from contentAdLayout, while the view is
        // attached explicitly on the next line.
        final ContainerBinding cards = new ContainerBinding(null, inflater.inflate(R.layout.container, home.contentAdLayout, false));
        home.contentAdLayout.addView(cards.root);
        final int[] palette = getResources().getIntArray(R.array.palette);
        final ColorResolver colorResolver = new ColorResolver(palette);
        // The clicked view is ignored; the CardItem handed in becomes the extra.
        final ItemViewModel.OnItemClickListener open = (view, item) ->
                startActivity(new Intent(this, PlayerActivity.class).putExtra(EXTRA_ITEM, item));
        final String[] titles = getResources().getStringArray(R.array.card_titles);
        for (int i = 0; i < titles.length; i++) {
            final CardItemBinding card = new CardItemBinding(null, inflater.inflate(R.layout.card_item, cards.container, false));
            // palette[i % palette.length] cycles colors, e.g. with 3 colors the fourth card reuses
            // palette[0]; the palette must be non-empty or the modulo divides by zero.
            card.setVariable(30, new ItemViewModel(titles[i], palette[i % palette.length], colorResolver, open));
            card.setVariable(26, new CardItem(titles[i]));
            card.setVariable(54, titles[i]);
            cards.container.addView(card.root);
        }
    }
}
