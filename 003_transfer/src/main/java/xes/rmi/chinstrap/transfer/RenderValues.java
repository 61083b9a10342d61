/*
 * Declares an empty interface with no methods or constants.
 */
package xes.rmi.chinstrap.transfer;

public interface RenderValues {
	
	
}
