/*
 * Permission codes for folders, items, global variables and publishing, each a shared
 * HWConstantType instance wrapping one Integer. Every value except FOLDERMANAGER and FULL is a
 * single bit, so permissions can be combined with bitwise OR and tested with AND. FOLDERMANAGER
 * (112, which is 0x70) is the union of FOLDERSUBFOLDERCREATE 16, FOLDERSUBFOLDERDELETE 32 and
 * FOLDERSUBFOLDERMODIFY 64. FULL (2146959359, which is 0x7FF7FFFF) sets every bit from 0 to 30
 * except 0x00080000.
 */
package com.hs.bf.wf.je.constant;

import com.hs.bf.wf.je.HWConstantType;

/**
 * Three pairs share a value, so a mask cannot tell the two members of a pair apart.
 * GLOVALVARIABLEMODIFYVALUE and ITEMCOMPLETE are both 32768, GLOVALVARIABLEREADVALUE and
 * ITEMRECREATE are both 16384, and ITEMCOMPLETEDBYUSER and ITEMINITIATEDPROCESS are both 524288.
 * Since 524288 is the bit FULL leaves out, a mask equal to FULL does not contain either of those
 * last two. FOLDERPROJECTMANAGE 128 likewise lies outside FOLDERMANAGER's 0x70.
 */
public final class HWAuthority extends HWConstantType {

    /**
     * FOLDERCONTENTSVIEW 0x00000002:
     * 观视目录及其内容的权限
     */
    public final static HWAuthority FOLDERCONTENTSVIEW = 
      new HWAuthority(new Integer(2));

    /**
     * FOLDERMANAGER 0x00000070:
     * 管理该目录的权限,包括新建,修改,删除子目录和项目分配权限
     */
    public final static HWAuthority FOLDERMANAGER = 
      new HWAuthority(new Integer(112));

    /**
     * FOLDERMEMBERMANAGE 0x00000004:
     * 管理目录成员的权限
     */
    public final static HWAuthority FOLDERMEMBERMANAGE = 
      new HWAuthority(new Integer(4));

    /**
     * FOLDERMODIFY 0x00000008:
     * 修改目录属性的权限
     */
    public final static HWAuthority FOLDERMODIFY = 
      new HWAuthority(new Integer(8));

    /**
     *  0x00000080: 定义项目规范的权限
     */
    public final static HWAuthority FOLDERPROJECTMANAGE = 
      new HWAuthority(new Integer(128));

    /**
     * FOLDERSUBFOLDERCREATE 0x00000010:
     * 在该目录下新建目录的权限
     */
    public final static HWAuthority FOLDERSUBFOLDERCREATE = 
      new HWAuthority(new Integer(16));

    /**
     * FOLDERSUBFOLDERDELETE 0x00000020:
     * 在该目录下删除目录的权限
     */
    public final static HWAuthority FOLDERSUBFOLDERDELETE = 
      new HWAuthority(new Integer(32));

    /**
     * FOLDERSUBFOLDERMODIFY 0x00000040:
     * 修改该目录下的子目录的权限
     */
    public final static HWAuthority FOLDERSUBFOLDERMODIFY = 
      new HWAuthority(new Integer(64));

    /**
     * FOLDERVIEW 0x00000001:
     * 浏览目录的权限
     */
    public final static HWAuthority FOLDERVIEW = 
      new HWAuthority(new Integer(1));

    /**
     * FULL 0x7FF7FFFF:
     * 所有权限
     */
    public final static HWAuthority FULL = new HWAuthority(new Integer(2146959359));

    /**
     * GLOVALVARIABLEMODIFYVALUE 0x00008000:
     * 修改全局变量值的权限
     */
    public final static HWAuthority GLOVALVARIABLEMODIFYVALUE = 
      new HWAuthority(new Integer(32768));

    /**
     * GLOVALVARIABLEREADVALUE 0x00004000:
     * 读取全局变量值的权限
     */
    public final static HWAuthority GLOVALVARIABLEREADVALUE = 
      new HWAuthority(new Integer(16384));

    /**
     * ITEMCHANGESTATE 0x00002000:
     * 改变流程实例状态(Suspend, Resume, Abort, restart, ...)的权限
     */
    public final static HWAuthority ITEMCHANGESTATE = 
      new HWAuthority(new Integer(8192));

    /**
     * ITEMCOMPLETE 0x00008000:
     * 将流程实例结束的权限(终止流程实例?)
     */
    public final static HWAuthority ITEMCOMPLETE = 
      new HWAuthority(new Integer(32768));

    /**
     * ITEMCOMPLETEDBYUSER 0x00080000:
     * 拥有该权限将自己执行的流程实例移交他人的权限
     */
    public final static HWAuthority ITEMCOMPLETEDBYUSER = 
      new HWAuthority(new Integer(524288));

    /**
     * ITEMCREATE 0x00000200:
     * 拥有在该目录下新建流程实例的权限
     */
    public final static HWAuthority ITEMCREATE = 
      new HWAuthority(new Integer(512));

    /**
     * ITEMDELETE 0x00000400:
     * 从该目录下删除流程实例的权限
     */
    public final static HWAuthority ITEMDELETE = 
      new HWAuthority(new Integer(1024));

    /**
     * ITEMFORWARD 0x00010000:
     * 拥有分派待办任务的权限
     */
    public final static HWAuthority ITEMFORWARD = 
      new HWAuthority(new Integer(65536));

    /**
     * ITEMINITIATE 0x00001000:
     * 拥有在该目录下启动流程实例的权限
     */
    public final static HWAuthority ITEMINITIATE = 
      new HWAuthority(new Integer(4096));

    /**
     * ITEMINITIATEDPROCESS0x00080000:
     * 查看自己启动的流程的权限
     */
    public final static HWAuthority ITEMINITIATEDPROCESS = 
      new HWAuthority(new Integer(524288));

    /**
     * ITEMMODIFY 0x00000800:
     * 修改流程实例及其目录的权限
     */
    public final static HWAuthority ITEMMODIFY = 
      new HWAuthority(new Integer(2048));

    /**
     * ITEMPROCESSMODIFY 0x02000000:
     * 在流程实例中修改流程模型的权限
     */
    public final static HWAuthority ITEMPROCESSMODIFY = 
      new HWAuthority(new Integer(33554432));

    /**
     * ITEMRECREATE 0x00004000:
     * 拥有从一个流程实例创建复本的权限
     */
    public final static HWAuthority ITEMRECREATE = 
      new HWAuthority(new Integer(16384));

    /**
     * ITEMUPDATEATTACH 0x00040000:
     * 拥有在待办任务中更新和添加附件的权限
     */
    public final static HWAuthority ITEMUPDATEATTACH = 
      new HWAuthority(new Integer(262144));

    /**
     * ITEMUPDATECOMMENT 0x00020000:
     * 拥有在待办任务中更新和添加注释的权限
     */
    public final static HWAuthority ITEMUPDATECOMMENT = 
      new HWAuthority(new Integer(131072));

    /**
     * ITEMVIEW 0x00000100:
     * 拥有浏览流程实例的权限
     */
    public final static HWAuthority ITEMVIEW = new HWAuthority(new Integer(256));

    /**
     * PUBLISH 0x08000000:
     * 拥有发表项目的权限
     */
    public final static HWAuthority PUBLISH = new HWAuthority(new Integer(134217728));

    /**
     * Leaves the wrapped value to HWConstantType's no-argument constructor. The named constants
     * all pass an Integer.
     */
    public HWAuthority() 
    {
      super();
    }

    /**
     * A combined mask can be built here. For example, new HWAuthority(new Integer(2 | 8)) holds
     * 10, FOLDERCONTENTSVIEW plus FOLDERMODIFY, as a new instance separate from every named
     * constant.
     */
    public HWAuthority(Object aValue) 
    {
      super(aValue);
    }

}
