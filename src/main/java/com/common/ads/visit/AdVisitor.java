package com.common.ads.visit;

import e.f.b.b.a.m_2;

/** Visits an ad's loaded interstitial. */
public interface AdVisitor {

    void visit(m_2 ad);
}
