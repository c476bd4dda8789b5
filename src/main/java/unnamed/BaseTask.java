/*
 * Declares an abstract subclass of Closer that adds no members of its own.
 */
package unnamed;

public abstract class BaseTask extends Closer {}
