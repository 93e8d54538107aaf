/*
 * Empty interface in the p2p package; it declares no members.
 */
package app.p2p;

public interface Task2 {
}
