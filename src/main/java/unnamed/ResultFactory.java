/*
 * Factory that turns a VectorConverter request into VectorKeyframes.
 */
package unnamed;

public interface ResultFactory extends FactoryBase {
   VectorKeyframes create(VectorConverter request);
}
