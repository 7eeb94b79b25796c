package c.c.b.a.a;

/**
 * Stand-in for the ad SDK's ad listener (the SDK is not served here): a() is called when an ad
 * closes.
 */
public interface b_2 {
    void a();
}
