package c.c.b.a.a;

/**
 * Stand-in for the ad SDK's ad request (the SDK is not served here); a_2 is its builder, and the
 * field a carries what the builder set.
 */
public class d_2 {

    public final a_2 a;

    d_2(a_2 builder) {
        a = builder;
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2(this);
        }
    }
}
