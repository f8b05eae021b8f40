/*
 * Lets the rating dialog's owner learn whether the user submitted or postponed.
 */
package com.tools.calculator.rating;

public interface RatingCallbackListener {
    void onRatingCallback();
    void onLaterCallback();
}
