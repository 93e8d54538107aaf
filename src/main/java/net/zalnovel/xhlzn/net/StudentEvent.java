/*
 * Event payload pairing an integer id with an object of any type.
 */
package net.zalnovel.xhlzn.net;

public class StudentEvent<T> {
    public int id;
    public T obj;

    public StudentEvent(int id, T obj) {
        this.id = id;
        this.obj = obj;
    }
}
