/*
 * Empty abstract layer over OperationBase; subclasses inherit all behavior from it.
 */
package unnamed;

public abstract class AbstractOperation extends OperationBase {

}
