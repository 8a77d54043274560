package com.task.interface_sk;

import com.task.databinding.OfferListBinding;

public interface OfferInterface {
    void offerInterface(OfferListBinding offerListBinding, int pos );
}
