/*
 * Robolectric tests that launch HomeActivity, recover its data bindings from view tags, and check
 * card text and colors, rebinding on model changes, navigation to PlayerActivity, and how bindings
 * accept variables. Bindings are run from work posted to the main looper, so tests drain it with
 * idle() before asserting on views.
 */
package com.talravan.guideforcodm.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.talravan.guideforcodm.CardItem;
import com.talravan.guideforcodm.ColorResolver;
import com.talravan.guideforcodm.HomeActivity;
import com.talravan.guideforcodm.ItemViewModel;
import com.talravan.guideforcodm.PlayerActivity;
import com.talravan.guideforcodm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideForCodmTest {

    private HomeActivity activity;
    private HomeDrawerBinding home;
    private ContainerBinding cards;
    private int[] palette;

    @Before
    public void launch() {
        // setup() runs create, start and resume; idle() then runs bindings posted during onCreate.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Relies on each binding tagging its root view with itself.
        home = (HomeDrawerBinding) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
        // The card container was the last view added to contentAdLayout, so it is the final child.
        cards = (ContainerBinding) home.contentAdLayout.getChildAt(home.contentAdLayout.getChildCount() - 1).getTag();
        palette = activity.getResources().getIntArray(R.array.palette);
    }

    private static void idle() {
        // Runs all work queued on the main looper, including posted rebinds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each card root is tagged with its CardItemBinding.
     */
    private CardItemBinding card(int index) {
        return (CardItemBinding) cards.container.getChildAt(index).getTag();
    }

    @Test
    public void homeShowsOneCardPerTitle() {
        final String[] titles = activity.getResources().getStringArray(R.array.card_titles);
        assertEquals(titles.length, cards.container.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], card(i).title.getText().toString());
        }
    }

    @Test
    public void cardShowsItsViewModel() {
        final CardItemBinding dark = card(0);
        assertEquals("Weapons", dark.image.getContentDescription());
        assertEquals("Weapons", dark.separator.getContentDescription());
        assertEquals(palette[1], ((ColorDrawable) dark.image.getBackground()).getColor());
        final ColorStateList white = dark.image.getImageTintList();
        // Only the RGB bits are compared, because the alpha differs between states.
        assertEquals(0xFFFFFF, white.getDefaultColor() & 0xFFFFFF);
        // An empty state set lacks state_enabled, so it picks the disabled entry.
        final int disabled = white.getColorForState(new int[0], 0);
        assertEquals(0xFFFFFF, disabled & 0xFFFFFF);
        // The disabled tint must be more transparent than the default one.
        assertTrue(Color.alpha(disabled) < Color.alpha(white.getDefaultColor()));
        assertEquals(0, card(1).image.getImageTintList().getDefaultColor() & 0xFFFFFF);
        final Paint.FontMetricsInt metrics = dark.title.getPaint().getFontMetricsInt();
        // Expected padding is 12 minus the descent but never below metrics.bottom, e.g. descent 4
        // and bottom 5 give max(8, 5) = 8.
        assertEquals(Math.max(12 - metrics.descent, metrics.bottom), dark.title.getPaddingBottom());
    }

    @Test
    public void backgroundOnlyForAPaletteColour() {
        final CardItemBinding card = card(0);
        // Both resolvers hold palette[0] at index 0, the second also 0 at index 1; the image is
        // expected to get no background either way.
        card.setVariable(30, new ItemViewModel("Maps", palette[0], new ColorResolver(new int[] {palette[0]}), null));
        idle();
        assertNull(card.image.getBackground());
        card.setVariable(30, new ItemViewModel("Maps", palette[0], new ColorResolver(new int[] {palette[0], 0}), null));
        idle();
        assertNull(card.image.getBackground());
    }

    @Test
    public void cardFollowsItsViewModel() {
        final CardItemBinding card = card(0);
        final ItemViewModel first = new ItemViewModel("Maps", palette[0], null, null);
        card.setVariable(30, first);
        idle();
        // setTitle notifies the title id, which schedules a rebind, so bindings stay pending until
        // idle() runs them.
        first.setTitle("Ranked");
        assertTrue(card.hasPendingBindings());
        idle();
        assertEquals("Ranked", card.title.getText().toString());
        // An id the binding ignores must not schedule a rebind.
        first.notifyPropertyChanged(7);
        assertFalse(card.hasPendingBindings());

        card.setVariable(30, new ItemViewModel("Perks", palette[0], null, null));
        idle();
        // The replaced model is no longer observed, so its changes schedule nothing.
        first.setTitle("Battle royale");
        assertFalse(card.hasPendingBindings());
        card.setVariable(30, null);
        idle();
        // A null model binds the title as empty text.
        assertEquals("", card.title.getText().toString());
    }

    private Intent tapFirstCard() {
        // performClick runs the listener at once; Robolectric records the started intent instead
        // of launching it.
        card(0).card.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingACardOpensPlayerForItsItem() {
        final Intent intent = tapFirstCard();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Weapons", ((CardItem) intent.getSerializableExtra(HomeActivity.EXTRA_ITEM)).title);
    }

    @Test
    public void playerShowsItsDrawerTitledWithTheItem() {
        // Feeds the recorded intent to a new PlayerActivity so it gets the CardItem extra.
        final PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, tapFirstCard()).setup().get();
        final Object binding = ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0).getTag();
        assertTrue(binding instanceof PlayerDrawerBinding);
        assertEquals("Weapons", player.getTitle().toString());
    }

    @Test
    public void bindingsTakeTheirVariablesAndRunPendingBindingsOnTheMainThread() {
        // setVariable answers false for an id the binding doesn't declare and true for one it
        // does, whatever the value.
        assertFalse(cards.setVariable(99, null));
        assertTrue(cards.setVariable(54, "label"));
        assertFalse(card(0).setVariable(99, null));

        // invalidateAll marks everything dirty and posts a rebind, which idle() then runs.
        home.invalidateAll();
        assertTrue(home.hasPendingBindings());
        idle();
        assertFalse(home.hasPendingBindings());

        final CardItemBinding stubCard = card(1);
        stubCard.setVariable(54, "In the app bar");
        // With a card binding planted as the app bar's stub binding, executing the drawer
        // synchronously must also run that card's pending bindings, as its content description
        // shows.
        home.appBar.binding = stubCard;
        home.executeBindings();
        assertFalse(stubCard.hasPendingBindings());
        assertEquals("In the app bar", stubCard.image.getContentDescription());
    }
}
