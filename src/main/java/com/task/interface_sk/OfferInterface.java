/*
 * Click callback for an offer row, passing its binding and position.
 */
package com.task.interface_sk;

import com.task.databinding.OfferListBinding;

public interface OfferInterface {
    void onOfferClick(OfferListBinding offerListBinding, int pos );
}
