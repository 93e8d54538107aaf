package app.p2p;

public class Counter {
    public int count=0;
}
