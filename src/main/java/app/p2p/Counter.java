package app.p2p;

public class Counter {
    public int value=0;
}
