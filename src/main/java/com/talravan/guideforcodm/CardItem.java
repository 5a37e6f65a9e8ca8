/*
 * Holds a card's title and is Serializable so it can travel as an Intent extra.
 */
package com.talravan.guideforcodm;

import java.io.Serializable;

public class CardItem implements Serializable {

    public final String title;

    public CardItem(String title) {
        this.title = title;
    }
}
