/*
 * One upgradable stat: a 1-based current level indexing a table of values, plus a table of upgrade
 * costs. value[level-1] is the stat at that level, and cost[level-1] is the price of going from
 * that level to the next. Out-of-range lookups return -1 instead of throwing. save writes the tag
 * "pzy", the level, the value array, the tag "cost" and the cost array, and load expects exactly
 * that layout.
 */
package game.mvc;

import common.lib.PAndoridToolCase.ISaveable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HeroSkill implements ISaveable{
	public int currentLevel = 1;
	public int[] value;
	public int[] cost;
	public boolean canLevelUp()
	{
		return !this.isMaxLevel();
	}
	public int getCostOfNextLevel()
	{
		if(cost!=null)
		{
			// Example: values {4,5,6,7,8,9} with five costs; at level 6 the index 5 is past the
			// end, so -1 means there is no further upgrade.
			if(getCurrentLevel()-1<cost.length)
				return cost[getCurrentLevel()-1];
			else
				return -1;
		}
		else
			return -1;
	}
	public int getCurrentLevel()
	{
		return currentLevel;
	}
	public int getCurrentValue()
	{
		return getValueOfLevel(currentLevel);
	}
	public int getGrowthOfNextLevel()
	{
		if(isMaxLevel())
			return -1;
		else
		{
			// E.g. attack values {100,110,...} at level 1 give 110 - 100 = 10.
			int r = getValueOfLevel(currentLevel+1)-getCurrentValue();
			return r;
		}

	}
	public int getMaxLevel()
	{
		if(value==null)
		return 0;
		else
		return value.length;
	}
	public int getMaxValue()
	{
		return getValueOfLevel(getMaxLevel());
	}
	public int getNextValue()
	{
		if(isMaxLevel())
			return -1;
		else
			return getValueOfLevel(currentLevel+1); 
	}
	public int getValueOfLevel(int level)
	{
		int index = level-1;
		if(value!=null&&index>=0&&index<value.length)
			return value[level-1];
		else
			return -1;
	}
	public boolean isMaxLevel()
	{
		// With a null value table the max level is 0, so a skill at level 1 never counts as maxed.
		return currentLevel == getMaxLevel();
	}
	@Override
	public boolean load(InputStream inputStream) {
		boolean r=false;
		DataInputStream dataInputStream = new DataInputStream(inputStream);
		try {
			if(dataInputStream.readUTF().equals("pzy"))
			{
				// currentLevel and value are assigned before the cost tag is checked, so a false
				// return can leave them already overwritten.
				currentLevel = dataInputStream.readInt();
				int lenght = dataInputStream.readInt();
				value = new int[lenght];
				for (int i = 0; i < lenght; i++) {
					value[i] = dataInputStream.readInt();
				}
				if(dataInputStream.readUTF().equals("cost"))
				{
					lenght = dataInputStream.readInt();
					cost = new int[lenght];
					for (int i = 0; i < lenght; i++) {
						int c = dataInputStream.readInt();
						cost[i] = c;
					}
					r = true;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return r;	
	}
	@Override
	public void save(OutputStream outputStream) {
		DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
		try {
			dataOutputStream.writeUTF("pzy");
			dataOutputStream.writeInt(currentLevel);
			dataOutputStream.writeInt(value.length);
			for (int v : value) {
				dataOutputStream.writeInt(v);
			}
			dataOutputStream.writeUTF("cost");
			dataOutputStream.writeInt(cost.length);
			for (int c : cost) {
				dataOutputStream.writeInt(c);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void setLevel(int level)
	{
		this.currentLevel = level;
	}
	@Override
	public void setToDefault() {
		this.currentLevel = 1;
		value = new int[1];
	}
	public void setToMaxLevel()
	{
		if(value!=null)
			setLevel(getMaxLevel());
	}
	public void setToNextLevel()
	{
		if(!isMaxLevel())
			setLevel(getCurrentLevel()+1);
	}
	public void setValue(int[] value)
	{
		this.value = value;
	}
}
