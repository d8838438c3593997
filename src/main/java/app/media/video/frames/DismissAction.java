package app.media.video.frames;

import com.common.ads.visit.AdVisitor;

/**
 * Stateless ad visitor, shared through INSTANCE.
 */
public final class DismissAction implements AdVisitor {

	public static final DismissAction INSTANCE = new DismissAction();

	@Override
	public final void visit(e.f.b.b.a.m_2 ad) {
		ad.e();
	}
}
