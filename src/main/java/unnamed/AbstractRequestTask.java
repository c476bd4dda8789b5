/*
 * Declares an abstract base that adds nothing to Closer, for subclasses to extend.
 */
package unnamed;

public abstract class AbstractRequestTask extends Closer {}
