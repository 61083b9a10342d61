/*
 * Declares boolean tests for named values; implementing classes decide what each one returns, and
 * the interface itself holds no state.
 */
package xes.rmi.chinstrap.transfer;

/**
 * Interface of boolean tests, one for each of the listed values.
 * 
 */
public interface Values
{
	public boolean isNONE();

	public boolean is8825();

	public boolean is8830();

	public boolean is8850();

	public boolean isGRYP();

	public boolean is8855();

	public boolean isK77();

	public boolean is6622();

	public boolean is2250();

	public boolean isSPIT();

	public boolean isNILE();

	public boolean isKAM();

	public boolean isTAKA();

	public boolean is6204();

	public boolean is6279();

	public boolean is6050A();

	public boolean is7142();
}
