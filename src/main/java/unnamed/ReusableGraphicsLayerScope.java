/*
 * A reusable holder of layer properties that records which ones changed: each setter ignores an
 * equal value, else ORs a bit into q and stores it. a() restores every starting value, then zeroes
 * q, so a reset reports no change. d() and j() answer from J.
 */
package unnamed;

public final class ReusableGraphicsLayerScope implements yj1
{
	public float y;
	public float z;
	public float A;
	public float B;
	public long C;
	public long D;
	public float E;
	public long F;
	public yj1 J;
	public we3 K;
	public ViewFinderShortcuts M;
	public boolean H;
	public OutlineShape G;
	public int L;
	/**
	 * Bit set of changed properties: y sets 1, z 2, A 4, G 8192, H 16384; a bit stays until a()
	 * clears q.
	 */
	public int q;
	public long I;

	public ReusableGraphicsLayerScope()
	{
		this.y = 1.0f;
		this.z = 1.0f;
		this.A = 1.0f;
		this.B = 0.0f;
		long origin = mn2.a;
		this.C = origin;
		this.D = origin;
		this.E = 8.0f;
		this.F = uo6.b;
		this.H = false;
		this.G = JsonObjectHelpers.b;
		this.I = 9205357640488583168L;
		this.J = om5.e();
		this.K = we3.Ltr;
		this.L = 3;
	}

	@Override
	public final float d()
	{
		return this.J.d();
	}

	@Override
	public final float j()
	{
		return this.J.j();
	}


	public final void e(float value)
	{
		// An equal value leaves q untouched, so writing 1.0f twice marks nothing.
		if (this.y == value) {
			return;
		}
		this.q |= 1;
		this.y = value;
	}

	public final void f(float value)
	{
		if (this.z == value) {
			return;
		}
		this.q |= 2;
		this.z = value;
	}

	public final void b(float value)
	{
		if (this.A == value) {
			return;
		}
		this.q |= 4;
		this.A = value;
	}

	public final void c(boolean value)
	{
		if (this.H != value) {
			this.q |= 16384;
			this.H = value;
		}
	}

	public final void i(OutlineShape shape)
	{
		if (!Objects2.d(this.G, shape)) {
			this.q |= 8192;
			this.G = shape;
		}
	}

	// Restores every property to its default and clears the change flags.
	public final void a()
	{
		e(1.0f);
		f(1.0f);
		b(1.0f);
		if (this.B != 0.0f) {
			this.q |= 32;
			this.B = 0.0f;
		}
		long origin = mn2.a;
		long current = this.C;
		int ignored = bq0.g;
		if (!ou6.a(current, origin)) {
			this.q |= 64;
			this.C = origin;
		}
		if (!ou6.a(this.D, origin)) {
			this.q |= 128;
			this.D = origin;
		}
		if (this.E != 8.0f) {
			this.q |= 2048;
			this.E = 8.0f;
		}
		k(uo6.b);
		i(JsonObjectHelpers.b);
		c(false);
		if (this.L != 3) {
			this.q |= 524288;
			this.L = 3;
		}
		this.I = 9205357640488583168L;
		this.M = null;
		// Cleared last because the resets above set bits; without it, a reset would report
		// changes.
		this.q = 0;
	}

	public final void k(long value)
	{
		// Compared through uo6.a rather than ==, as a() does for C and D with ou6.a.
		if (!uo6.a(this.F, value)) {
			this.q |= 4096;
			this.F = value;
		}
	}

}
