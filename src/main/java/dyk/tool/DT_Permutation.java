/*
 * Counting and listing helpers for combinations and arrangements of int arrays. A and C compute
 * counts from running products. GetCombination walks index choices recursively and returns the
 * chosen element arrays. The GetPermutation overloads check bounds and then pass a result list to
 * a private recursive helper; the two-argument form first takes each combination and feeds it to
 * that helper. Results are new lists of new int arrays, and null marks a size or index out of
 * range.
 */
package dyk.tool;

import java.util.ArrayList;

/*
 * 排列组合类
 *
 * 组合定义：如果改变数组中各个元素的顺序，它是同一个组合；即若两个组合中的元素完全相同，
 * 即构成这两个组合的集合是相等的，则这两个组合是相同的。
 *
 * 排列定义：区别两个排列，不仅要求它的元素相同，还要求元素的排列顺序相同。
 */
public class DT_Permutation {
    /*
     * 排列或组合结果集
     */
    ArrayList<int[]> e = new ArrayList<int[]>();

    /*
     * 参与组合的数字列表
     */
    int[] t;

    /*
     * 要组合的个数
     */
    int count;

    /**组合辅助函数
     * 参数介绍：ArrayList<int[]> results 存储结果 int[] elements 全集，int init 全集初始始化时索引
     * int endInd,int[] ind存放是组合(内容是未组合的数组)索引 ，int count组合(内容是未组合的数组)长度*/
    private void GetCombination(ArrayList<int[]> results, int[] elements,
            int init, int endInd, int[] ind, int count) {
    	
        ArrayList<int[]> results_ = results;
        // Fills ind from the last slot back: slot endInd-1 takes i-1 for i from init down to
        // endInd, which leaves room for the lower slots, so each stored index tuple is strictly
        // increasing. For a={1,2,3} and m=2 this stores {2,3}, then {1,3}, then {1,2}.
        for (int i = init; i >= endInd; i--) {
            ind[endInd - 1] = i - 1;

            if (endInd > 1) {
                GetCombination(results_, elements, i - 1, endInd - 1, ind,
                        count);

            } else {
                if (results_ == null) {
                    results_ = new ArrayList<int[]>();
                }
                // A fresh array is copied out because ind is overwritten for every later
                // combination.
                int[] result = new int[count];
                for (int j = 0; j < ind.length; j++) {
                    result[j] = elements[ind[j]];
                }
                results_.add(result);
            }
        }
    }

    /**排列辅助函数
     * 参数介绍：ArrayList<int[]> results 存储结果 int[] elements 待排列的数组，
     * int in 开始排列的索引，int re 结束排列的索引
     * 到达结束索引时向结果中加入一个与elements等长的新数组*/
    private void GetPermutation(ArrayList<int[]> results, int[] elements,
            int in, int re) {
        ArrayList<int[]> results_ = results;
        // At the leaf, the clone keeps the stored array apart from elements, which the caller's
        // loop goes on using.
        if (in == re) {
            if (results_ == null) {
                results_ = new ArrayList<int[]>();
            }
            int[] result = elements.clone();
            results_.add(result);
        } else {
            for (int i = in; i <= re; i++) {
                Swap(elements[in], elements[i]);

                GetPermutation(results_, elements, in + 1, re);
                Swap(elements[in], elements[i]);
            }
        }
    }

    /**交换辅助函数
     * 空实现，不做任何交换
     * 返回值 无*/
    public void Swap(int start, int end) {

    }

    /**排列数
     * 说明：A(an, cn) = an! / (an-cn)!，参数不合法时返回0。
     * 参数：an 全集元素个数，cn 取出的元素个数*/
    public long A(int an, int cn) {
        long i = 1;
        int j = 0;
        int fi = an - cn;
        long resultCn = 1;

        // Rejects non-positive or oversized arguments before any product is formed.
        if (an <= 0 || cn <= 0 || cn > an) {
            return 0;
        }

        // i becomes an! and resultCn becomes (an-cn)!, so A(5,2) gives 120/6 = 20.
        int f = an;
        for (int n = 0; n < an; n++) {
            i = i * f;
            f--;
        }

        for (; j < an - cn; j++) {
            resultCn = resultCn * fi;
            fi--;
        }

        return i / resultCn;
    }

    
    /**组合数
     * 说明：C(an, cn)，an不为0且cn为0时返回1，其余不合法参数返回0。
     * 参数：an 全集元素个数，cn 取出的元素个数
     */
    public long C(int an, int cn) {
        long i = 1;
        long result = 1;

        if (an <= 0 || cn <= 0 || cn > an) {
            if (an != 0 && cn == 0) {
                return 1;
            }
            return 0;
        }

        int f = an;
        int c = cn;
        long cd = 1;

        // Builds the falling product of cn terms and cn! together, so C(5,2) gives 20/2 = 10.
        for (int n = 0; n < cn; n++) {

            i = i * f;
            f--;
            cd = cd * c;
            c--;
        }

        result = i / cd;
        return result;
    }

    
    /**组合函数
     * 说明：该方法的可访问性为 public
     * 参数：a 需要组合的数组  m 需要组合对象的个数，m大于数组长度时返回null
     */
    public ArrayList<int[]> GetCombination(int[] a, int m) {
        int n = a.length;
        if (n < m) {
            return null;
        }
        // 存放组合索引的数组
        int[] b = new int[m];
        ArrayList<int[]> results = new ArrayList<int[]>();
        // Starts with init n and all m slots to fill; b is shared scratch space reused for every
        // combination.
        GetCombination(results, a, n, m, b, m);
        return results;
    }

    /**排列重载调用函数
     * 参数介绍：int[] presentList 需要全排的数组，总个数必须大于等于0*/
    public ArrayList<int[]> GetPermutation(int[] presentList) {
        // An empty array gives inEnd -1, which passes the range check and yields an empty list.
        return GetPermutation(presentList, 0, presentList.length - 1);
    }

    
    /**排列函数
     * 说明：先进行组合计算，再对每个组合进行全排列
     * 参数：int[] presentList 需要全排的数组，selectPresent 所取元素个数 */
    public ArrayList<int[]> GetPermutation(int[] presentList, int selectPresent) {

        if (selectPresent > presentList.length) {
            return null;
        }
        ArrayList<int[]> results = new ArrayList();

        // 先组合再全排
         ArrayList<int[]> list = GetCombination(presentList,selectPresent);
         for (int i = 0; i < list.size(); i++) {
         ArrayList<int[]> results_ = new ArrayList<int[]>();
         // The helper receives the fresh combination array rather than presentList; its output
         // goes to its own list, which is appended in combination order.
         GetPermutation(results_, list.get(i), 0, selectPresent - 1);
         results.addAll(results_);
         }
        return results;
    }

    /**排列重载调用函数
     * 参数介绍：int[] presentList 需要全排的数组，总个数必须大于等于0 ， inStart 开始排列的索引，inEnd结束排列的索引*/
    public ArrayList<int[]> GetPermutation(int[] presentList, int inStart,
            int inEnd) {
        ArrayList<int[]> results = null;
        // Only inStart below 0 or inEnd past the last index is rejected; if inStart is greater
        // than inEnd, the helper adds nothing.
        if (inStart < 0 || inEnd > presentList.length - 1) {
            return null;
        }
        results = new ArrayList<int[]>();
        GetPermutation(results, presentList, inStart, inEnd);
        return results;
    }
}
